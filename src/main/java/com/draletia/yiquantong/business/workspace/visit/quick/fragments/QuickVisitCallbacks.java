/*
 * Implements four callback interfaces for several fragments, casting the stored fragment to the
 * type each method and kind require before calling its static handler. The range callback ignores
 * kind, onIndexSelected switches on 1 to 3 with a default, and onMarkerClick switches on 5 with a
 * default. A caller must therefore choose a kind that routes every callback it will receive to the
 * right fragment.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;

import app.callback2.OnIndexSelectedListener;
import app.callback2.PositionCallback;
import app.callback3.TimeRangeListener;

public final class QuickVisitCallbacks implements TimeRangeListener, PositionCallback, OnIndexSelectedListener, AMap.OnMarkerClickListener {
    public final int kind;
    /**
     * Held as ToolBarCompatFragment and cast on each call. A fragment of the wrong subclass for
     * the callback and kind throws ClassCastException.
     */
    public final ToolBarCompatFragment fragment;

    public QuickVisitCallbacks(ToolBarCompatFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onTimeRangeChanged(long startTime, long endTime) {
        // Every time-range event goes to CustomerHistoryFragmentV2, whatever the kind.
        CustomerHistoryFragmentV2.onTimeRangeChosen(((CustomerHistoryFragmentV2) fragment), startTime, endTime);
    }

    @Override
    public final void onIndexSelected(int position) {
        // Kind 0, kind 4 and any value other than 1, 2 or 3 reach the product displays handler.
        switch (kind) {
            case 1:
                CustomerListFragmentV2.onMoreMenuItemSelected(((CustomerListFragmentV2) fragment), position);
                return;
            case 2:
                CustomerVisitFragmentV2.onDemandChosen(((CustomerVisitFragmentV2) fragment), position);
                return;
            case 3:
                CustomerVisitOrderAssociationFragmentV2.onActivitySelected(((CustomerVisitOrderAssociationFragmentV2) fragment), position);
                return;
            default:
                CustomerVisitProductDisplaysFragmentV2.onActivityTypeSelected(((CustomerVisitProductDisplaysFragmentV2) fragment), position);
                return;
        }
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // Only kind 5 is handled by MerchantChooseFragment, and all other kinds treat the fragment
        // as MerchantChooseResultFragment. The handler's boolean is returned to the map unchanged.
        switch (kind) {
            case 5:
                return MerchantChooseFragment.handleMarkerClick(((MerchantChooseFragment) fragment), marker);
            default:
                return MerchantChooseResultFragment.onMarkerClick(((MerchantChooseResultFragment) fragment), marker);
        }
    }
}
