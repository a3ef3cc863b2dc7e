/*
 * Routes a click on the public-account screen to one of four fragment actions, chosen by the
 * action code given at construction. Code 0 loads bank branches, 1 opens a city picker seeded with
 * the fragment's current province and city, 2 queries branches, and any other code submits the
 * account.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.CityPickerDialog;

public final class AccountPublicClickListener implements View.OnClickListener {
    public final int action;
    public final AccountPublicFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int defaultMode = AccountPublicFragment.defaultMode;
                // Calls with index -1 and a null string; what these and the true flag select is
                // decided inside loadBankBranch.
                this.fragment.loadBankBranch(-1, (String) null, true);
                return;
            case 1:
                AccountPublicFragment accountPublicFragment = this.fragment;
                CityPickerDialog.newInstance(accountPublicFragment.province, accountPublicFragment.city)
                        .showDialog(accountPublicFragment.getChildFragmentManager(), new AccountPublicCallbacks(accountPublicFragment));
                return;
            case 2:
                AccountPublicFragment.queryBankBranches(this.fragment);
                return;
            default:
                AccountPublicFragment.submitAccount(this.fragment);
                return;
        }
    }

    public AccountPublicClickListener(AccountPublicFragment accountPublicFragment, int i) {
        this.action = i;
        this.fragment = accountPublicFragment;
    }
}
