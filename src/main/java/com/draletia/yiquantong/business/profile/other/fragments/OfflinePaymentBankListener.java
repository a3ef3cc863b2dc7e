/*
 * A single listener type serves every picker of the offline payment form, and each callback writes
 * directly into the OfflinePayment fragment's fields and binding. Picks reset the choices that
 * depend on them: a new bank clears the area and branch, and a new area clears the branch. As a
 * result, a branch chosen under an earlier bank or area is not kept.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import com.draletia.yiquantong.business.entities.BankAreaEntity;
import com.draletia.yiquantong.business.entities.BankEntityRealBean;

import app.callback2.BankAreaChangeListener;
import app.callback2.OnChooseListener;
import app.callback2.OnIndexSelectedListener;
import app.callback2.TimestampCallback;
import app.util.DateUtils2;

/**
 * Pickers of the offline payment form: the bank (a new bank clears area and branch), more banks
 * for the bank chooser, the province/city (clears the branch) and the pay time.
 */
public final class OfflinePaymentBankListener implements OnIndexSelectedListener, OnChooseListener, BankAreaChangeListener, TimestampCallback {
    public final OfflinePayment payment;

    public OfflinePaymentBankListener(OfflinePayment payment) {
        this.payment = payment;
    }

    @Override
    public void onIndexSelected(int position) {
        // position indexes payment.imageList, whose items must be BankEntityRealBean or this
        // throws ClassCastException.
        BankEntityRealBean bank = (BankEntityRealBean) payment.imageList.get(position);
        payment.binding.bankView.setText(bank.getBank_name());
        // The tag holds the bank id as text; for example, id 12 is stored as "12".
        payment.binding.bankView.setTag(String.valueOf(bank.getId()));
        // -1 means no branch is selected.
        payment.selectedPosition = -1;
        payment.binding.bankBranchView.setText("");
        payment.binding.bankBranchView.setTag("");
        payment.province = null;
        payment.city = null;
        payment.binding.areaView.setText("");
    }

    @Override
    public void onChoose(int page, String bankName, boolean reset) {
        // The paging arguments are passed to uploadImage unchanged.
        payment.uploadImage(page, bankName, reset);
    }

    @Override
    public void onAreaChanged(BankAreaEntity province, BankAreaEntity city) {
        payment.province = province;
        payment.city = city;
        // The two names are joined with no separator. A null province or city throws here.
        payment.binding.areaView.setText(province.getName() + city.getName());
        payment.selectedPosition = -1;
        payment.binding.bankBranchView.setText("");
        payment.binding.bankBranchView.setTag("");
    }

    @Override
    public void onTimestamp(long timestamp) {
        // Kept in milliseconds so the next pay-time dialog opens at this date.
        payment.payTimeMillis = timestamp;
        payment.binding.payTimeView.setText(DateUtils2.formatDate(timestamp));
    }
}
