// Stand-in for the AMap location SDK (com.amap.api:location, not served). Own code written from the callers.
package com.amap.api.location;

/** Gets each fix of an {@link AMapLocationClient}. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
