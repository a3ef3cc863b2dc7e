/*
 * Feeds one stored AMapLocation to the map. When the map activates it, the location is pushed once
 * to the map's listener and the my-location layer is enabled. Deactivation does nothing.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.LocationSource;

public final class MyLocationSource implements LocationSource {
    public final AMapLocation location;
    public final AMap map;

    public MyLocationSource(AMapLocation location, AMap map) {
        this.location = location;
        this.map = map;
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        listener.onLocationChanged(location);
        map.setMyLocationEnabled(true);
    }

    @Override
    public final void deactivate() {
        // 不处理定位事件
    }
}
