/*
 * Confirm-dialog callback for the annual fee payment screen: negative does nothing, and positive
 * does nothing for action code 0 while any other code calls submitPayment on the fragment.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import app.callback2.ConfirmCallback;

public final class YearFeePayDialogCallback implements ConfirmCallback {
    public final int action;
    public final XZYearServiceFeePayFragment fragment;

    @Override
    public final void negative() {
    }

    public YearFeePayDialogCallback(XZYearServiceFeePayFragment xZYearServiceFeePayFragment, int i) {
        this.action = i;
        this.fragment = xZYearServiceFeePayFragment;
    }

    @Override
    public final void positive() {
        switch (this.action) {
            case 0:
                return;
            default:
                int defaultIndex = XZYearServiceFeePayFragment.DEFAULT_INDEX;
                XZYearServiceFeePayFragment xZYearServiceFeePayFragment = this.fragment;
                // The payment is submitted only from the positive button of the confirm dialog,
                // never from negative.
                xZYearServiceFeePayFragment.submitPayment();
                return;
        }
    }
}
