/*
 * Holds static display width and height fields, plus a storeDensity method that reads the
 * context's display density.
 */
package app.display;

import android.content.Context;

public final class DisplayUtil {
    public static int displayWidth;

    public static int displayHeight;

    public static void storeDensity(Context context, float density) {
        float realDensity = context.getResources().getDisplayMetrics().density;
    }
}
