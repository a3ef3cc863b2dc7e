// Stand-in for MPAndroidChart (not served): utils.Utils, under the scrambled package the callers
// import (e1). Own code written from the callers.
package e1;

import android.content.res.Resources;

/** Unit helpers for charts. */
public class ChartUtils {
    protected ChartUtils() {
    }

    /** dp to px on this device's screen. */
    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
