/*
 * Static screen helper that reads the default display's height in pixels; the private constructor
 * throws, so the class is never instantiated, even through reflection.
 */
package app.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 屏幕相关辅助类
 */
public final class ScreenUtils {

    /**
     * 屏幕高度
     */
    public static int getScreenHeight(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * imitate a static class, an no instance should create!
     */
    private ScreenUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }
}
