package com.google.android.exoplayer2.analytics;

import app.callback2.TimestampCallback;

/**
 * Picked-time callback carrying a target and a second time; the kind given at construction picks
 * what the picked time is used for.
 */
public final class u_2 implements TimestampCallback {
    public final int a;
    public final Object b;
    public final long c;

    public u_2(Object target, long time, int kind) {
        this.b = target;
        this.c = time;
        this.a = kind;
    }

    @Override
    public final void onTimestamp(long timestamp) {
        switch (this.a) {
            case 4: {
                // The order search's start time: it shows in the header, and the end time is
                // picked next, from the end kept in c.
                com.draletia.yiquantong.business.fragments.OrderSearchFragment fragment = (com.draletia.yiquantong.business.fragments.OrderSearchFragment) this.b;
                fragment.headerView.setStartTime(timestamp);
                fragment.showEndTimePicker(timestamp, this.c);
                return;
            }
            default:
                return;
        }
    }
}
