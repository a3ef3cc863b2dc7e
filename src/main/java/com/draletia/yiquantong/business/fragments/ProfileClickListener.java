/*
 * Handles clicks in ProfileFragment by opening one of two screens through
 * UrlRouter.startFragmentOnParent. Type 0 opens PersonInfoFragment and any other type opens
 * BalanceFragment. Each click builds a new fragment with an empty argument Bundle.
 */
package com.draletia.yiquantong.business.fragments;

import android.os.Bundle;
import android.view.View;

import com.draletia.yiquantong.business.profile.balance.fragments.BalanceFragment;
import com.draletia.yiquantong.business.profile.other.fragments.PersonInfoFragment;
import com.draletia.yiquantong.constant.UrlRouter;

public final class ProfileClickListener implements View.OnClickListener {
    /**
     * 0 selects the personal info screen, and every other value, not only 1, selects the balance
     * screen.
     */
    public final int type;
    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment profileFragment, int i6) {
        this.type = i6;
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        int i6 = this.type;
        ProfileFragment profileFragment = this.fragment;
        switch (i6) {
            case 0:
                int i7 = ProfileFragment.DEFAULT_FLAG;
                profileFragment.getClass();
                // The Bundle is empty but still set, so the new fragment gets non-null arguments.
                Bundle bundle = new Bundle();
                PersonInfoFragment personInfoFragment = new PersonInfoFragment();
                personInfoFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(profileFragment, personInfoFragment);
                return;
            // Every type other than 0 lands here.
            default:
                int i8 = ProfileFragment.DEFAULT_FLAG;
                profileFragment.getClass();
                Bundle bundle2 = new Bundle();
                BalanceFragment balanceFragment = new BalanceFragment();
                balanceFragment.setArguments(bundle2);
                UrlRouter.startFragmentOnParent(profileFragment, balanceFragment);
                return;
        }
    }
}
