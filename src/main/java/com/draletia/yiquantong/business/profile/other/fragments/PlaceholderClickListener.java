/*
 * Click listener built with just an action code and no fragment. For code 0 and for any other
 * code, onClick reads a static value into a local and returns, so a click changes no state.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import com.draletia.yiquantong.business.widget.SingleImageNewView;

public final class PlaceholderClickListener implements View.OnClickListener {
    public final int action;

    public PlaceholderClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int defaultIndex = XZYearServiceFeePayFragment.DEFAULT_INDEX;
                return;
            default:
                int defaultValue = SingleImageNewView.defaultValue;
                return;
        }
    }
}
