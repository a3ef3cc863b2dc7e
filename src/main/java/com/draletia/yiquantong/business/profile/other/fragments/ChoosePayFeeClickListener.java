/*
 * Dispatches a click on a ChoosePayFeeFragment control by type, using static methods of the
 * fragment: 0 starts scanning and any other value submits the code.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

public final class ChoosePayFeeClickListener implements View.OnClickListener {
    public final int type;
    public final ChoosePayFeeFragment fragment;

    public ChoosePayFeeClickListener(ChoosePayFeeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ChoosePayFeeFragment.startScan(fragment);
                return;
            default:
                ChoosePayFeeFragment.submitCode(fragment);
                return;
        }
    }
}
