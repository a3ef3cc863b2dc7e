/*
 * Each form control gets its own instance, chosen by type. Pickers report back through a new
 * OfflinePaymentBankListener, while branch lookup and submit are static calls on OfflinePayment.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.CityPickerDialog;
import com.draletia.yiquantong.business.dialogs.DateChooseDialog;

/**
 * Controls of the offline payment form: 0 province/city, 1 bank, 2 branch, 3 pay time,
 * 4 submit.
 */
public final class OfflinePaymentClickListener implements View.OnClickListener {
    public final OfflinePayment payment;
    public final int type;

    public OfflinePaymentClickListener(OfflinePayment payment, int type) {
        this.payment = payment;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // Every type other than 0 to 3 falls through to submit.
        switch (type) {
            case 0:
                // Opens at the current province and city, which are null before any pick and after
                // a bank change.
                CityPickerDialog.newInstance(payment.province, payment.city)
                        .showDialog(payment.getChildFragmentManager(), new OfflinePaymentBankListener(payment));
                return;
            case 1:
                // No page yet (-1): the first page of banks opens a new chooser.
                payment.uploadImage(-1, null, true);
                return;
            case 2:
                OfflinePayment.queryBankBranch(payment);
                return;
            case 3:
                // Opens at payTimeMillis, and the dialog is kept on the fragment.
                payment.dateChooseDialog = DateChooseDialog.newInstanceAt(2, payment.payTimeMillis);
                payment.dateChooseDialog.showDialog(payment.getChildFragmentManager(), new OfflinePaymentBankListener(payment));
                return;
            default:
                OfflinePayment.submitOfflinePayment(payment);
        }
    }
}
