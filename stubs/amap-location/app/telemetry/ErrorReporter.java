// Stand-in for the AMap location SDK (com.amap.api:location, not served): its internal reporter,
// decompiled into app.telemetry under this made-up name. Reports are logged, not uploaded.
package app.telemetry;

import android.content.Context;
import android.util.Log;

/** Hands the location service's reports on. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void submit(Context context, ServiceReport report) {
        Log.i("AMapLocation", "service report flag=" + report.flag);
    }
}
