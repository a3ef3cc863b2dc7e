// Stand-in for the AMap location SDK (com.amap.api:location, not served): a report its location
// service makes of its state, decompiled into app.telemetry under this made-up name.
package app.telemetry;

/** A report of the location service; flag 1 when other services are on. */
public class ServiceReport {
    public int flag;
}
