/*
 * Forwards the history screen's filter choice and time-range changes to SmartVisitHistoryFragment.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import app.callback2.PositionCallback;
import app.callback3.TimeRangeListener;

public final class VisitHistoryListener implements PositionCallback, TimeRangeListener {
    public final SmartVisitHistoryFragment fragment;

    @Override // app.callback2.PositionCallback
    public final void onPositionSelected(int i) {
        SmartVisitHistoryFragment.onFilterSelected(this.fragment, i);
    }

    @Override // app.callback3.TimeRangeListener
    public final void onTimeRangeChanged(long j, long j2) {
        // The new start and end values are not passed on; any range change just triggers
        // autoRefresh on the fragment.
        int i = SmartVisitHistoryFragment.DEFAULT_STATE;
        this.fragment.autoRefresh();
    }

    public VisitHistoryListener(SmartVisitHistoryFragment smartVisitHistoryFragment) {
        this.fragment = smartVisitHistoryFragment;
    }
}
