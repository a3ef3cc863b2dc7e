// Stand-in for the AMap search SDK (com.amap.api:search, not served). The project plans no riding
// routes, so this result type is only named by its listeners.
package com.amap.api.services.route;

/** The riding routes found between two points. */
public class RideRouteResult {
    private RideRouteResult() {
    }
}
