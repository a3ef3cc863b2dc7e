package com.draletia.yiquantong.business.fragments;

import android.text.TextUtils;
import android.view.View;

public final class LoginFocusListener implements View.OnFocusChangeListener {
    public final LoginFragment fragment;

    public LoginFocusListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Acts only when focus leaves the account field and it holds text.
        if (!hasFocus) {
            if (!TextUtils.isEmpty(this.fragment.binding.inputAccount.getText())) {
                this.fragment.openPage(this.fragment.binding.inputAccount.getText());
            }
        }
    }
}
