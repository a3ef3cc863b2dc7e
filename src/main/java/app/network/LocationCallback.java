/*
 * Implemented by callers of LocationHelper.addListener to receive a location fix.
 */
package app.network;

/**
 * 定位结果回调。坐标为系统定位给出的 WGS-84 经纬度，先经度后纬度。
 */
public interface LocationCallback {
    void onGetLocation(double longitude, double latitude);

    void error(Exception e);
}
