/*
 * Adapts two listener interfaces to one CustomerHistoryFragment. A time-range change triggers the
 * fragment's autoRefresh, and a selected position is handed to the fragment's static selectFilter.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import app.callback3.TimeRangeListener;
import app.callback2.PositionCallback;

public final class CustomerHistoryCallback implements TimeRangeListener, PositionCallback {

    public final CustomerHistoryFragment fragment;

    public CustomerHistoryCallback(CustomerHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimeRangeChanged(long start, long end) {
        // The start and end values are not forwarded, only the refresh is triggered.
        this.fragment.autoRefresh();
    }

    @Override
    public final void onPositionSelected(int position) {
        CustomerHistoryFragment.selectFilter(this.fragment, position);
    }
}
