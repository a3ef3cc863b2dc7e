// Stand-in for the AMap location SDK (com.amap.api:location, not served): its internal statistics,
// decompiled into app.telemetry under this made-up name. Counts stay in memory.
package app.telemetry;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Counts the location service's result codes. */
public final class StatsRecorder {
    private static final Map<Integer, Integer> COUNTS = new HashMap<>();

    private StatsRecorder() {
    }

    public static synchronized void recordCode(Context context, int code) {
        COUNTS.merge(code, 1, Integer::sum);
    }
}
