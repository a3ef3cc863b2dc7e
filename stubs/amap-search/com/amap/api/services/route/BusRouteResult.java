// Stand-in for the AMap search SDK (com.amap.api:search, not served). The project plans no bus
// routes, so this result type is only named by its listeners.
package com.amap.api.services.route;

/** The bus routes found between two points. */
public class BusRouteResult {
    private BusRouteResult() {
    }
}
