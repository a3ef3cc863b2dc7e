/*
 * Copies a search result point's latitude and longitude into a map LatLng, leaving the values
 * unchanged.
 */
package app.network;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * 搜索接口的坐标点转为地图坐标
 */
public final class LatLonPointConverter {

    public static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    private LatLonPointConverter() {
    }
}
