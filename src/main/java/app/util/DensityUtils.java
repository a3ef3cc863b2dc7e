/*
 * Converts dp to whole pixels using the display density of the given context, and measures the
 * straight-line distance between two points with the AMap utilities.
 */
package app.util;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public final class DensityUtils {

    /**
     * dp 转 px，四舍五入
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px. Negative values truncate toward zero, so -10 dp
        // gives -27 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dpToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dipToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    private DensityUtils() {
    }

    /**
     * Straight-line distance in metres between {lat1, lon1, lat2, lon2}.
     */
    public static float calculateDistance(double[] latLngs) {
        // An array with fewer than four entries throws ArrayIndexOutOfBoundsException.
        return com.amap.api.maps2d.AMapUtils.calculateLineDistance(
                new com.amap.api.maps2d.model.LatLng(latLngs[0], latLngs[1]),
                new com.amap.api.maps2d.model.LatLng(latLngs[2], latLngs[3]));
    }
}
