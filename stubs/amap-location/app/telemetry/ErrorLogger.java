// Stand-in for the AMap location SDK (com.amap.api:location, not served): its internal error log,
// decompiled into app.telemetry under this made-up name. The SDK's upload of these logs to its
// maker's host is not part of the stand-in: errors go to the Android log.
package app.telemetry;

import android.util.Log;

/** Logs the location SDK's internal errors. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable error, String className, String method) {
        Log.w("AMapLocation", className + "." + method, error);
    }

    /** A new, empty report of the service's state. */
    public static ServiceReport newServiceReport() {
        return new ServiceReport();
    }
}
