/*
 * Keeps a HomeFragment reference and answers every long press with false, which leaves the event
 * to the view's other handling.
 */
package com.draletia.yiquantong.business.fragments;

import android.view.View;

public final class HomeLongClickListener implements View.OnLongClickListener {

    public final HomeFragment fragment;

    public HomeLongClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    // Long clicks are not consumed
    @Override
    public final boolean onLongClick(View v) {
        return false;
    }
}
