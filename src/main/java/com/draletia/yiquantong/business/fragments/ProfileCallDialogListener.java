/*
 * A confirm-dialog callback for ProfileFragment: confirming dials the phone_service_call number
 * through PhoneUtils on the fragment's host activity, and cancelling does nothing.
 */
package com.draletia.yiquantong.business.fragments;

import com.draletia.yiquantong.R;

import app.callback2.ConfirmCallback;
import app.util.PhoneUtils;

public final class ProfileCallDialogListener implements ConfirmCallback {
    public final ProfileFragment fragment;

    public ProfileCallDialogListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void negative() {
    }

    @Override
    public final void positive() {
        ProfileFragment profileFragment = this.fragment;
        PhoneUtils.dial(ProfileFragment.getHostActivity(profileFragment), profileFragment.getString(R.string.phone_service_call));
    }
}
