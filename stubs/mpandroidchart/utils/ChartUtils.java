// Stand-in for MPAndroidChart (not served): utils.Utils under the name the project's
// ClientDetailFragment imports.
package utils;

/** Unit helpers for charts. */
public final class ChartUtils {
    private ChartUtils() {
    }

    /** dp to px on this device's screen. */
    public static float convertDpToPixel(float dp) {
        return e1.ChartUtils.c(dp);
    }
}
