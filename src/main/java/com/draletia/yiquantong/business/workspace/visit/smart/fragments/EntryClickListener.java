/*
 * Click handler for the smart visit entry screen, where the action code chosen at construction
 * picks between restarting the location request and submitting the location.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.view.View;

public final class EntryClickListener implements View.OnClickListener {
    public final int action;
    public final SmartVisitEntryFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        SmartVisitEntryFragment smartVisitEntryFragment = this.fragment;
        switch (i) {
            // The running request is stopped before a new one starts, so the location is fetched
            // from scratch; the refresh button is disabled here and this listener never enables it
            // again.
            case 0:
                smartVisitEntryFragment.locationClient.stopLocation();
                smartVisitEntryFragment.binding.btnRefresh.setEnabled(false);
                smartVisitEntryFragment.locationClient.startLocation();
                return;
            // Any action other than 0, not just 1, submits.
            default:
                SmartVisitEntryFragment.submitLocation(smartVisitEntryFragment);
                return;
        }
    }

    public EntryClickListener(SmartVisitEntryFragment smartVisitEntryFragment, int i) {
        this.action = i;
        this.fragment = smartVisitEntryFragment;
    }
}
