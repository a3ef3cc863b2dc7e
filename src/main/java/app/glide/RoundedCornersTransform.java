/*
 * A Glide bitmap transformation that draws the source, through a clamped BitmapShader, as an
 * anti-aliased rounded rectangle onto a pooled ARGB_8888 bitmap of the same size. The corner
 * radius is fixed in pixels when the instance is built. updateDiskCacheKey mixes that radius into
 * the cache key, so outputs with different radii never share a disk cache entry.
 */
package app.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 圆角图片变换, 圆角半径以 dp 传入并换算为像素.
 */
public final class RoundedCornersTransform extends BitmapTransformation {
    /**
     * Per instance, so each transform draws with its own radius.
     */
    public final float cornerRadius;

    /**
     * The no-argument form uses 4, which becomes 4 times the display density in pixels.
     */
    private RoundedCornersTransform() {
        this(4);
    }

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        if (bitmap == null) {
            return null;
        }
        // The output matches the input's own size; outWidth and outHeight are not used.
        Bitmap result = bitmapPool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        // The shader paints the source pixels into the shape drawn below, so only the
        // rounded-rectangle area receives image content.
        paint.setShader(new BitmapShader(bitmap, tileMode, tileMode));
        paint.setAntiAlias(true);
        canvas.drawRoundRect(new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight()), cornerRadius, cornerRadius, paint);
        return result;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key holds the class name and the radius.
        messageDigest.update(RoundedCornersTransform.class.getSimpleName().getBytes(Key.CHARSET));
        // The radius goes in as its 4-byte float representation, so 12.0 and 12.5 give different
        // keys.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(cornerRadius).array());
    }

    public RoundedCornersTransform(int radiusDp) {
        // Converts the argument using the system density; for example, 4 at density 3.0 gives 12.0
        // px.
        cornerRadius = Resources.getSystem().getDisplayMetrics().density * radiusDp;
    }
}
