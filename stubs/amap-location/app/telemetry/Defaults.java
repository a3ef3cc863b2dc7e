// Stand-in for the AMap location SDK (com.amap.api:location, not served): its internal settings,
// decompiled into app.telemetry under this made-up name.
package app.telemetry;

/** Settings of the location service. */
public final class Defaults {
    /** Whether the service looks addresses up for GPS fixes. */
    public static boolean geoEnabled = true;
    /** Distance in metres beyond which a fix gets a new address lookup. */
    public static int geoDistance = 100;
    /** Least time in seconds between two address lookups. */
    public static int geoIntervalSeconds = 60;
    /** Whether the service calls on other location services. */
    public static boolean otherServiceEnabled;
    /** What the service reports about other services. */
    public static boolean otherServiceFlag;

    private Defaults() {
    }
}
