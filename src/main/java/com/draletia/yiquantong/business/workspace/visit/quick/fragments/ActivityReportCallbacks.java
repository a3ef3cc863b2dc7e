/*
 * Routes picker callbacks into static handlers on CustomerVisitActivityReportFragmentV2. The kind
 * chosen at construction decides which date handler a timestamp reaches, so one class serves
 * several pickers, with a separate instance needed for each kind.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import app.callback2.OnIndexSelectedListener;
import app.callback2.TimestampCallback;

public final class ActivityReportCallbacks implements TimestampCallback, OnIndexSelectedListener {
    public final CustomerVisitActivityReportFragmentV2 fragment;
    public final int kind;

    public ActivityReportCallbacks(CustomerVisitActivityReportFragmentV2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onTimestamp(long timestamp) {
        // Kind 0 means the start date. Every other kind, including negative or unknown values,
        // falls through to the end-date handler.
        switch (kind) {
            case 0:
                CustomerVisitActivityReportFragmentV2.onStartDateChanged(fragment, timestamp);
                return;
        }
        CustomerVisitActivityReportFragmentV2.onEndDateChanged(fragment, timestamp);
    }

    @Override
    public final void onIndexSelected(int index) {
        // Kind is ignored here, so any instance forwards the selected index unchanged.
        CustomerVisitActivityReportFragmentV2.onActivityTypeSelected(fragment, index);
    }
}
