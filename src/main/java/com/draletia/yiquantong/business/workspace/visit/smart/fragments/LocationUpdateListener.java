/*
 * Receives AMap location updates for three fragments, and the type given at construction picks the
 * behaviour. Type 0 fills the address form of AddSmartCustomerFragment, then stops and destroys
 * the AMapLocationClient passed as extra. Type 1 stores the position in SmartVisitEntryFragment,
 * enables its start button, and redraws the map with a punch-range circle and a position marker.
 * Any other type stores the position in SmartVisitUploadFragment, loads nearby customers until
 * they are loaded, and installs a MyLocationSource so the map shows the fix. Null updates are
 * ignored in every branch.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;

import app.util.ToastUtils;

public final class LocationUpdateListener implements AMapLocationListener {
    public final ToolBarCompatFragment fragment;
    /**
     * Holds an AMapLocationClient for type 0 and an AMap for the other types. It is cast according
     * to type, so a mismatched pair throws ClassCastException on the first update.
     */
    public final Object extra;
    public final int type;

    public LocationUpdateListener(ToolBarCompatFragment fragment, Object extra, int type) {
        this.type = type;
        this.fragment = fragment;
        this.extra = extra;
    }

    @Override
    public final void onLocationChanged(AMapLocation location) {
        switch (type) {
            case 0: {
                AddSmartCustomerFragment customerFragment = (AddSmartCustomerFragment) fragment;
                AMapLocationClient client = (AMapLocationClient) extra;
                if (location != null) {
                    if (location.getErrorCode() == 0) {
                        // If the error code is 0 but the address is empty, nothing changes and the
                        // client keeps running, so a later update can still fill the form.
                        if (!TextUtils.isEmpty(location.getAddress())) {
                            customerFragment.binding.formAddress.setText(location.getAddress());
                            customerFragment.binding.formAddress.setEnabled(true);
                            customerFragment.address = location.getAddress();
                            customerFragment.longitude = String.valueOf(location.getLongitude());
                            customerFragment.latitude = String.valueOf(location.getLatitude());
                            // The button text becomes 刷新定位 (refresh location) once a fix is shown.
                            customerFragment.binding.btnGetLocation.setText("刷新定位");
                            customerFragment.binding.btnGetLocation.setEnabled(true);
                            // Locating stops only after an address has been filled in, and the
                            // client is released, since 刷新定位 builds a new one.
                            client.stopLocation();
                            client.onDestroy();
                        }
                    } else {
                        // On failure the code and message are toasted and the address field is
                        // re-enabled for editing. The client is not stopped here.
                        ToastUtils.showDelayedMessage("定位失败," + location.getErrorCode() + ": "
                                + location.getErrorInfo());
                        customerFragment.binding.formAddress.setEnabled(true);
                    }
                }
                break;
            }
            case 1: {
                SmartVisitEntryFragment entryFragment = (SmartVisitEntryFragment) fragment;
                AMap map = (AMap) extra;
                if (location != null) {
                    if (location.getErrorCode() == 0) {
                        // The address is stored before the emptiness check. An empty address
                        // therefore still overwrites the previous one, while the coordinates,
                        // button and map stay as they were.
                        entryFragment.address = location.getAddress();
                        if (!TextUtils.isEmpty(entryFragment.address)) {
                            entryFragment.longitude = location.getLongitude();
                            entryFragment.latitude = location.getLatitude();
                            // %1$S upper-cases the formatted address, which only affects Latin
                            // letters.
                            entryFragment.binding.tvLocation.setText(String.format("当前位置：%1$S", entryFragment.address));
                            entryFragment.binding.btnStart.setEnabled(true);
                            LatLng latLng = new LatLng(entryFragment.latitude, entryFragment.longitude);
                            // The map is cleared first, so each fix leaves one circle and one
                            // marker on it.
                            map.clear();
                            CircleOptions options = new CircleOptions().center(latLng);
                            // For example, a punchRange of 0 or -10 draws a 50.0 m circle, while
                            // 200 draws a 200.0 m circle.
                            int radius = entryFragment.punchRange;
                            // 未配置打卡范围时默认 50 米
                            map.addCircle(options.radius(radius > 0 ? radius : 50.0).strokeWidth(1.0F)
                                    .strokeColor(entryFragment.getResources().getColor(R.color.color_4477ff))
                                    .fillColor(entryFragment.getResources().getColor(R.color.color_994477ff)));
                            map.addMarker(new MarkerOptions().position(latLng).draggable(false))
                                    .setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                                            entryFragment.getResources(), R.mipmap.ic_current_gps)));
                        }
                    } else {
                        location.getErrorCode();
                        location.getErrorInfo();
                    }
                }
                break;
            }
            default: {
                SmartVisitUploadFragment uploadFragment = (SmartVisitUploadFragment) fragment;
                AMap map = (AMap) extra;
                if (location != null) {
                    if (location.getErrorCode() == 0) {
                        String address = location.getAddress();
                        if (!TextUtils.isEmpty(address)) {
                            uploadFragment.address = address;
                            uploadFragment.longitude = location.getLongitude();
                            uploadFragment.latitude = location.getLatitude();
                            uploadFragment.binding.tvCurrentLocation.setText(String.format("当前位置：%1$S", uploadFragment.address));
                            // UploadListSubscriber sets isLoaded once the nearby list arrives, and
                            // later fixes then skip the reload.
                            if (!uploadFragment.isLoaded) {
                                uploadFragment.loadNearbyCustomers();
                            }
                        }
                        // A new MyLocationSource is installed on every fix with error code 0, even
                        // when the address is empty, so the map's my-location layer receives this
                        // fix.
                        map.setLocationSource(new MyLocationSource(location, map));
                    } else {
                        location.getErrorCode();
                        location.getErrorInfo();
                    }
                }
                break;
            }
        }
    }
}
