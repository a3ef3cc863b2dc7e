/*
 * Compresses a bitmap resource to JPEG at quality 100 into an in-memory stream and wraps the bytes
 * in a BytesResource. The source resource is recycled after compression, so callers must not use
 * it afterward.
 */
package app.image.transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bytes.BytesResource;

public final class JpegBitmapEncoder implements ResourceTranscoder {
    public JpegBitmapEncoder() {
        format = Bitmap.CompressFormat.JPEG;
        quality = 100;
    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        Bitmap inBitmap = (Bitmap) toTranscode.get();
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        inBitmap.compress(format, quality, os);
        // Recycling has to come after compress, because compress still reads the bitmap.
        toTranscode.recycle();
        return new BytesResource(os.toByteArray());
    }

    public final Bitmap.CompressFormat format;

    public final int quality;
}
