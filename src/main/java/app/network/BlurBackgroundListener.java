/*
 * Paints a blurred copy of one view's rendering as another view's background, once, at the first
 * global layout after registration. onGlobalLayout snapshots the source view through its drawing
 * cache and passes the bitmap to blur. Blur draws the target's region into a reduced bitmap, blurs
 * it with RenderScript and sets it as the target's background.
 */
package app.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewTreeObserver;

public final class BlurBackgroundListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View sourceView;
    public final Context context;
    public final View targetView;

    public BlurBackgroundListener(Context context, View sourceView, View targetView) {
        this.sourceView = sourceView;
        this.context = context;
        this.targetView = targetView;
    }

    @Override
    public void onGlobalLayout() {
        //移除监听,防止重复调用onGlobalLayout.
        this.sourceView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.sourceView.setWillNotCacheDrawing(false);
        this.sourceView.setWillNotDraw(false);
        this.sourceView.setDrawingCacheEnabled(true);
        // The drawing cache stays enabled until the snapshot is blurred: disabling it recycles
        // the snapshot.
        this.sourceView.buildDrawingCache();
        //获取截图背景图片
        Bitmap bmp = this.sourceView.getDrawingCache();
        // getDrawingCache can return null, for instance when the view has no size; the target's
        // background then stays as it was.
        if (null != bmp) {
            blur(bmp, this.targetView);
        }
        this.sourceView.setDrawingCacheEnabled(false);

    }

    /**
     *
     * 模糊处理图片
     *
     */
    private void blur(Bitmap bkg, View view) {
        float scaleFactor = 8;
        float radius = 2;

        // The overlay is the target's measured size divided by 8, e.g. 800x400 becomes 100x50. A
        // target under 8 pixels in either dimension gives a zero size, which createBitmap rejects.
        Bitmap overlay = Bitmap.createBitmap((int) (view.getMeasuredWidth() / scaleFactor), (int) (view.getMeasuredHeight() / scaleFactor),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        // Translating and then scaling maps source point p to (p - target left)/8, so with a left
        // of 80, source x = 80 lands at overlay x = 0.
        canvas.translate(-view.getLeft() / scaleFactor, -view.getTop() / scaleFactor);
        canvas.scale(1 / scaleFactor, 1 / scaleFactor);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bkg, 0, 0, paint);
        RenderScript rs = RenderScript.create(context);
        Allocation overlayAlloc = Allocation.createFromBitmap(rs, overlay);
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, overlayAlloc.getElement());
        blur.setInput(overlayAlloc);
        blur.setRadius(radius);
        blur.forEach(overlayAlloc);
        overlayAlloc.copyTo(overlay);
        view.setBackground(new BitmapDrawable(context.getResources(), overlay));
        rs.destroy();

    }
}
