/*
 * Connects the interview visit form to a confirm dialog and to the visit-host callbacks, and mode
 * chooses what each callback does. Mode 0 deletes the record on confirm, while other modes delete
 * it on cancel and pass true. Mode 2 requests the visit start, and mode 3 sets a visit status and
 * starts locating with the form as listener. visit ends the visit for modes other than 2 and 3.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import androidx.fragment.app.Fragment;

import app.callback2.ConfirmCallback;
import app.network.LocationHelper;
import app.visit.VisitHost;

public final class VisitFragmentCallback implements ConfirmCallback, VisitHost {
    public final int mode;
    public final CustomerVisitFragmentV2 fragment;

    public VisitFragmentCallback(CustomerVisitFragmentV2 customerVisitFragmentV2, int mode) {
        this.mode = mode;
        this.fragment = customerVisitFragmentV2;
    }

    @Override
    public final void negative() {
        switch (this.mode) {
            case 0:
                return;
            default:
                // The boolean differs between the two delete paths: cancel in non-zero modes
                // passes true, and confirm in mode 0 passes false.
                CustomerVisitFragmentV2.deleteVisitRecord(this.fragment, true);
                return;
        }
    }

    @Override
    public final void positive() {
        switch (this.mode) {
            case 0:
                CustomerVisitFragmentV2.deleteVisitRecord(this.fragment, false);
                return;
            default:
                return;
        }
    }

    @Override
    public final Fragment relativeFragment() {
        return this.fragment;
    }

    @Override
    public final void refresh() {
        int mode = this.mode;
        CustomerVisitFragmentV2 customerVisitFragmentV2 = this.fragment;
        switch (mode) {
            case 2:
                // refresh passes true to requestBeginVisit, while visit passes false for the same
                // mode.
                CustomerVisitFragmentV2.requestBeginVisit(customerVisitFragmentV2, true);
                return;
            case 3:
                int state = CustomerVisitFragmentV2.DEFAULT_STATE;
                // visitStatus is set before the listener is added, so the form's location callback
                // sees the new value: 5 from refresh, 2 from visit.
                customerVisitFragmentV2.visitStatus = 5;
                LocationHelper.getInstance(customerVisitFragmentV2.getContext()).addListener(customerVisitFragmentV2);
                return;
            default:
                return;
        }
    }

    @Override
    public final void visit() {
        int mode = this.mode;
        CustomerVisitFragmentV2 customerVisitFragmentV2 = this.fragment;
        switch (mode) {
            case 2:
                CustomerVisitFragmentV2.requestBeginVisit(customerVisitFragmentV2, false);
                return;
            case 3:
                int state = CustomerVisitFragmentV2.DEFAULT_STATE;
                customerVisitFragmentV2.visitStatus = 2;
                LocationHelper.getInstance(customerVisitFragmentV2.getContext()).addListener(customerVisitFragmentV2);
                return;
            default:
                // Every mode other than 2 and 3 ends the visit here, including modes 0 and 1.
                CustomerVisitFragmentV2.requestEndVisit(customerVisitFragmentV2);
                return;
        }
    }
}
