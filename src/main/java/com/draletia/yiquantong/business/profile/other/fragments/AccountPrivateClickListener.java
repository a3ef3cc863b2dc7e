/*
 * A single listener class serves four form controls, and the type passed at construction picks the
 * action. Any type other than 0, 1 or 2 falls through to submit.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.CityPickerDialog;

/**
 * Controls of the bank account form: 0 bank, 1 province/city, 2 branch, 3 submit.
 */
public final class AccountPrivateClickListener implements View.OnClickListener {
    public final AccountPrivateFragment fragment;
    public final int type;

    public AccountPrivateClickListener(AccountPrivateFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                // The first bank list load passes page -1, a null bank name and reset true. Later
                // pages arrive through AccountPrivateBankListener.onChoose.
                fragment.loadBankData(-1, null, true);
                return;
            case 1:
                // The picker opens on the current province and city, which are null before any
                // choice. It reports back through a new AccountPrivateBankListener, which also
                // clears the branch.
                CityPickerDialog.newInstance(fragment.bankProvince, fragment.bankCity)
                        .showDialog(fragment.getChildFragmentManager(), new AccountPrivateBankListener(fragment));
                return;
            case 2:
                AccountPrivateFragment.requestBranchList(fragment);
                return;
            default:
                AccountPrivateFragment.submit(fragment);
        }
    }
}
