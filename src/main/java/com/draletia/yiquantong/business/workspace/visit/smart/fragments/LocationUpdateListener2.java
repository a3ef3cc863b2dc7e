/*
 * Copies each successful location fix into the TimerService's last-known fields: address,
 * longitude, latitude and city code.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

public final class LocationUpdateListener2 implements AMapLocationListener {

    public final TimerService service;

    public LocationUpdateListener2(TimerService service) {
        this.service = service;
    }

    @Override
    public final void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                String address = amapLocation.getAddress();
                // A fix with error code 0 but an empty address is dropped, as is any failed fix,
                // so the service keeps its previous values instead of taking a partial update.
                if (!TextUtils.isEmpty(address)) {
                    service.lastLocation = address;
                    service.longitude = amapLocation.getLongitude();
                    service.latitude = amapLocation.getLatitude();
                    service.city = amapLocation.getCityCode();
                }
            } else {
                // 定位失败
                amapLocation.getErrorCode();
                amapLocation.getErrorInfo();
            }
        }
    }
}
