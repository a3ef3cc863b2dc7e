/*
 * Handles the three pickers of the bank account form by writing directly into the fragment's
 * fields and binding views. Choosing a bank clears the area and the branch. Choosing an area
 * clears only the branch. A bank list page request is passed straight on to loadBankData.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import com.draletia.yiquantong.business.entities.BankAreaEntity;
import com.draletia.yiquantong.business.entities.BankEntityRealBean;

import app.callback2.BankAreaChangeListener;
import app.callback2.OnChooseListener;
import app.callback2.OnIndexSelectedListener;

/**
 * Pickers of the bank account form: the bank (a new bank clears area and branch), more banks for
 * the bank chooser and the province/city (clears the branch).
 */
public final class AccountPrivateBankListener implements OnIndexSelectedListener, OnChooseListener, BankAreaChangeListener {
    public final AccountPrivateFragment fragment;

    public AccountPrivateBankListener(AccountPrivateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIndexSelected(int position) {
        // The position indexes fragment.items, which must hold BankEntityRealBean entries here,
        // otherwise the cast throws.
        BankEntityRealBean bank = (BankEntityRealBean) fragment.items.get(position);
        fragment.binding.c.setText(bank.getBank_name());
        // selectedPosition -1 together with the empty text in e marks that no branch is chosen, so
        // a different bank forces a new branch pick.
        fragment.selectedPosition = -1;
        fragment.binding.e.setText("");
        fragment.bankProvince = null;
        fragment.bankCity = null;
        fragment.binding.d.setText("");
    }

    @Override
    public void onChoose(int page, String bankName, boolean reset) {
        fragment.loadBankData(page, bankName, reset);
    }

    @Override
    public void onAreaChanged(BankAreaEntity province, BankAreaEntity city) {
        // Both province and city must be non-null, because getName is called on each of them.
        fragment.bankProvince = province;
        fragment.bankCity = city;
        // The two names are joined with no separator, so a province named A and a city named B
        // display as "AB".
        fragment.binding.d.setText(province.getName() + city.getName());
        fragment.selectedPosition = -1;
        fragment.binding.e.setText("");
    }
}
