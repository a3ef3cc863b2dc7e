/*
 * Turns a Glide GIF drawable resource into a bytes resource. It reads the drawable's ByteBuffer
 * and converts it to a byte array with ByteBufferUtil.toBytes. The input resource is not recycled
 * here, whereas JpegBitmapEncoder recycles its input.
 */
package app.image.transcode;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bytes.BytesResource;

public final class GifBufferTranscoder implements ResourceTranscoder {

    public GifBufferTranscoder() {
    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        GifDrawable toTranscode1 = (GifDrawable) toTranscode.get();
        ByteBuffer byteBuffer = toTranscode1.getBuffer();
        byte[] arr = ByteBufferUtil.toBytes(byteBuffer);
        return new BytesResource(arr);
    }

}
