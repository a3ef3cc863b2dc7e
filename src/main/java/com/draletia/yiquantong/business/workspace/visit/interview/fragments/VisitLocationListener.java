/*
 * Receives positions from LocationHelper for the two visit detail pages, converts them with
 * CoordTransform and sends them to the page's own submit method. Each page's lastLocateTime field
 * is the throttle state, and it is read and updated here. Errors only show the exception message.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import com.draletia.yiquantong.core.app.ToolBarCompatFragment;

import app.network.CoordTransform;
import app.network.LocationCallback;
import app.util.ToastUtils;

// Submits the located position at most once per second; mode 0: interview detail, other: normal detail
public final class VisitLocationListener implements LocationCallback {
    /**
     * 0 sends to the interview detail page. Any other value casts to the normal detail page, so
     * the fragment must be that type.
     */
    public final int mode;
    public final ToolBarCompatFragment fragment;

    @Override
    public final void error(Exception exc) {
        switch (this.mode) {
            case 0:
                ToastUtils.showDelayedMessage(exc.getMessage());
                return;
            default:
                ToastUtils.showDelayedMessage(exc.getMessage());
                return;
        }
    }

    @Override
    public final void onGetLocation(double latitude, double longitude) {
        int mode = this.mode;
        ToolBarCompatFragment toolBarCompatFragment = this.fragment;
        switch (mode) {
            case 0:
                // Example: lastLocateTime 10000, a callback at 10800 is dropped, and one at 11001
                // is submitted and becomes the new lastLocateTime.
                long currentTimeMillis = System.currentTimeMillis();
                CustomerVisitDetailFragment customerVisitDetailFragment = (CustomerVisitDetailFragment) toolBarCompatFragment;
                if (currentTimeMillis - customerVisitDetailFragment.lastLocateTime > 1000) {
                    // lastLocateTime is reset before submitting, so callbacks within the next 1000 ms
                    // are dropped while the request runs.
                    customerVisitDetailFragment.lastLocateTime = System.currentTimeMillis();
                    // transform returns a two-element pair, and mode 0 passes element 0 and then
                    // element 1 to submitLocation.
                    double[] transform = CoordTransform.transform(latitude, longitude);
                    CustomerVisitDetailFragment.submitLocation(customerVisitDetailFragment, transform[0], transform[1]);
                    return;
                }
                return;
            default:
                long currentTimeMillis2 = System.currentTimeMillis();
                com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitDetailFragment customerVisitDetailFragment2 = (com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitDetailFragment) toolBarCompatFragment;
                // Same one-second throttle as mode 0, kept on the normal detail page's own
                // lastLocateTime.
                if (currentTimeMillis2 - customerVisitDetailFragment2.lastLocateTime > 1000) {
                    customerVisitDetailFragment2.lastLocateTime = System.currentTimeMillis();
                    double[] transform2 = CoordTransform.transform(latitude, longitude);
                    // requestLocation gets the pair in reverse order, element 1 first and then
                    // element 0. Changing either call's order changes which value each page treats
                    // as which.
                    com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitDetailFragment.requestLocation(customerVisitDetailFragment2, transform2[1], transform2[0]);
                    return;
                }
                return;
        }
    }

    public VisitLocationListener(ToolBarCompatFragment toolBarCompatFragment, int mode) {
        this.mode = mode;
        this.fragment = toolBarCompatFragment;
    }
}
