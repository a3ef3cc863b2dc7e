package com.draletia.yiquantong.component.view;

import android.content.Context;
import android.widget.Scroller;

/**
 * Scroller that takes the same time, duration in milliseconds, for every page change of the
 * ViewPager it is put into.
 */
public final class FixedSpeedScroller extends Scroller {
    public int duration;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
