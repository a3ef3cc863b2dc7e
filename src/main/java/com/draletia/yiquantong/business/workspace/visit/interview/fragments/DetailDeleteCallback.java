/*
 * Connects the interview visit detail page to a confirm dialog and to the visit-host callbacks:
 * confirming deletes the visit, refresh starts locating for that page, and cancel and visit do
 * nothing.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import androidx.fragment.app.Fragment;

import app.callback2.ConfirmCallback;
import app.network.LocationHelper;
import app.visit.VisitHost;

public final class DetailDeleteCallback implements ConfirmCallback, VisitHost {
    public final CustomerVisitDetailFragment fragment;

    @Override
    public final void negative() {
    }

    /**
     * Confirming deletes the visit.
     */
    @Override
    public final void positive() {
        CustomerVisitDetailFragment.deleteVisit(this.fragment);
    }

    @Override
    public final Fragment relativeFragment() {
        return this.fragment;
    }

    @Override
    public final void visit() {
    }

    public DetailDeleteCallback(CustomerVisitDetailFragment customerVisitDetailFragment) {
        this.fragment = customerVisitDetailFragment;
    }

    @Override
    public final void refresh() {
        int requestCode = CustomerVisitDetailFragment.requestCode;
        CustomerVisitDetailFragment customerVisitDetailFragment = this.fragment;
        // Registers a mode-0 VisitLocationListener, so located positions reach this detail page's
        // submitLocation at most once per second.
        LocationHelper.getInstance(customerVisitDetailFragment.getContext()).addListener(new VisitLocationListener(customerVisitDetailFragment, 0));
    }
}
