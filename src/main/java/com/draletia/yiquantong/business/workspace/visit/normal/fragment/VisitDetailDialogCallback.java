/*
 * Adapts the detail fragment to two callback interfaces. Confirming the dialog deletes the visit
 * and cancelling does nothing. refresh registers a location listener, visit() is empty, and
 * relativeFragment hands back the same fragment.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import androidx.fragment.app.Fragment;

import app.callback2.ConfirmCallback;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.VisitLocationListener;
import app.visit.VisitHost;
import app.network.LocationHelper;

public final class VisitDetailDialogCallback implements ConfirmCallback, VisitHost {

    public final CustomerVisitDetailFragment detailFragment;

    public VisitDetailDialogCallback(CustomerVisitDetailFragment detailFragment) {
        this.detailFragment = detailFragment;
    }

    @Override
    public final void positive() {
        CustomerVisitDetailFragment.deleteVisit(this.detailFragment);
    }

    @Override
    public final void negative() {
    }

    @Override
    public final void refresh() {
        int defaultFlag = CustomerVisitDetailFragment.DEFAULT_FLAG;
        // Each call adds another VisitLocationListener, built with index 1, to the shared
        // LocationHelper instance obtained from the fragment's context.
        LocationHelper.getInstance(this.detailFragment.getContext()).addListener(new VisitLocationListener(this.detailFragment, 1));
    }

    @Override
    public final void visit() {
    }

    @Override
    public final Fragment relativeFragment() {
        return this.detailFragment;
    }
}
