/*
 * Receives AMap location updates and hands each one, together with the stored location client, to
 * a static handler on one of three merchant fragments. Which fragment receives it depends on the
 * kind given at construction.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.draletia.yiquantong.core.app.BaseCompatFragment;

public final class MerchantLocationListener implements AMapLocationListener {
    public final int kind;
    /**
     * Stored as the common base type and cast on each update. The fragment passed in must
     * therefore be the subclass that kind expects, or onLocationChanged throws ClassCastException.
     */
    public final BaseCompatFragment fragment;
    public final AMapLocationClient client;

    public MerchantLocationListener(BaseCompatFragment fragment, AMapLocationClient client, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.client = client;
    }

    @Override
    public final void onLocationChanged(AMapLocation location) {
        // Kind 0 targets MerchantChooseFragment and kind 1 targets MerchantChooseResultFragment.
        // Every other value targets MerchantSearchFragment.
        switch (kind) {
            case 0:
                MerchantChooseFragment.onLocationUpdated(
                        ((MerchantChooseFragment) fragment),
                        client,
                        location
                );
                return;
            case 1:
                MerchantChooseResultFragment.onLocationResult(
                        ((MerchantChooseResultFragment) fragment),
                        client,
                        location
                );
                return;
        }
        MerchantSearchFragment.onLocationResult(
                ((MerchantSearchFragment) fragment),
                client,
                location
        );
    }
}
