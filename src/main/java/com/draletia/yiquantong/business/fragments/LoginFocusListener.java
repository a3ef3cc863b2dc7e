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
        // Acts only when focus leaves the account field and it holds text, while the screen is
        // open: the screen's close also takes the focus, and a check started then would be
        // dropped with the screen, its loading dialog left over the home screen.
        if (!hasFocus && this.fragment.isResumed()) {
            if (!TextUtils.isEmpty(this.fragment.binding.inputAccount.getText())) {
                this.fragment.checkUserAgreement(this.fragment.binding.inputAccount.getText());
            }
        }
    }
}
