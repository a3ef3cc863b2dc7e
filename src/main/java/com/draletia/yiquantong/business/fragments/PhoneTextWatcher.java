/*
 * Text watcher for a LoginFragment. Type 0 re-evaluates the login button after every edit. Any
 * other type waits until the phoneCode field holds exactly 11 characters and then asks the
 * fragment to check the user agreement for that text.
 */
package com.draletia.yiquantong.business.fragments;

import android.text.Editable;
import android.text.TextUtils;

import paging.TextChangeListener;

public final class PhoneTextWatcher extends TextChangeListener {
    public final int type;
    public final LoginFragment fragment;

    public PhoneTextWatcher(LoginFragment loginFragment, int i) {
        this.type = i;
        this.fragment = loginFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.type) {
            case 0:
                this.fragment.updateLoginButton();
                return;
            default:
                // Only a complete 11-digit phone number is passed on
                if (TextUtils.isEmpty(this.fragment.binding.phoneCode.getText()) || this.fragment.binding.phoneCode.getText().length() != 11) {
                    return;
                }
                // This runs on each edit that leaves the length at 11, so it fires again after a
                // character is deleted and retyped.
                this.fragment.checkUserAgreement(this.fragment.binding.phoneCode.getText());
                return;
        }
    }
}
