/*
 * A LinearLayoutManager whose scroll permissions depend on an integer mode. Mode 10 forbids
 * horizontal scrolling, and mode 2 is the only mode that allows vertical scrolling. Every other
 * mode keeps the superclass horizontal rule and forbids vertical scrolling.
 */
package com.draletia.yiquantong.business.fragments;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ConfigurableLinearLayoutManager extends LinearLayoutManager {

    public final int mode;
    public Object data;

    public ConfigurableLinearLayoutManager(Object data, Context context, int mode) {
        super(context);
        this.mode = mode;
        this.data = data;
    }

    public ConfigurableLinearLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
        // The context-only constructor builds a horizontal, non-reversed list in mode 21, so it
        // scrolls horizontally as the superclass decides and never vertically.
        mode = 21;
    }

    @Override
    public boolean canScrollHorizontally() {
        return switch (mode) {
            case 10 -> false;
            default -> super.canScrollHorizontally();
        };
    }

    @Override
    public boolean canScrollVertically() {
        return switch (mode) {
            case 2 -> true;
            default -> false;
        };
    }
}
