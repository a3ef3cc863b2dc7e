/*
 * Confirm callback for dialogs on the yearly service fee page. Only the positive button acts, with
 * type choosing the action, and negative does nothing.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import app.callback2.ConfirmCallback;

public final class YearFeePayDialogCallback2 implements ConfirmCallback {

    // 0 does nothing, 1 closes the page, anything else submits
    public final int type;

    public final YearServiceFeePayFragment fragment;

    public YearFeePayDialogCallback2(YearServiceFeePayFragment yearServiceFeePayFragment, int type) {
        this.type = type;
        this.fragment = yearServiceFeePayFragment;
    }

    @Override
    public final void negative() {
    }

    @Override
    public final void positive() {
        int type = this.type;
        YearServiceFeePayFragment yearServiceFeePayFragment = this.fragment;
        switch (type) {
            case 0:
                break;
            case 1:
                // This is the callback behind the can't-pay dialog in YearFeePayMultiSubscriber,
                // whose single button closes the page.
                yearServiceFeePayFragment.pop();
                break;
            default:
                int defaultValue = YearServiceFeePayFragment.DEFAULT_VALUE;
                // Submits only after the user confirms in the dialog.
                yearServiceFeePayFragment.submit();
                break;
        }
    }
}
