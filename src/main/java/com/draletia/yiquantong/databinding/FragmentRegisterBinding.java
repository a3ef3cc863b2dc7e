/*
 * Holds the registration screen's views as final fields: account, code and password inputs, the
 * phone code view, invite code and recommend views, the agreement check views and the register
 * button. The constructor stores the views it is given with no lookup or null check, and getRoot
 * returns the ConstraintLayout root.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draletia.yiquantong.business.widget.RecommendView;
import com.draletia.yiquantong.business.widget.YQTInputView;
import com.draletia.yiquantong.business.widget.YQTListView;
import com.draletia.yiquantong.business.widget.YQTPasswordView;
import com.draletia.yiquantong.business.widget.YQTPhoneCodeView;

/**
 * Binding for fragment_register; the screen looks its views up itself and hands them in.
 */
public final class FragmentRegisterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button btnRegister;
    /**
     * checkbox and checkboxText are both CheckedTextView, so their checked states are separate and
     * stay in step only if callers keep them so.
     */
    public final CheckedTextView checkbox;
    public final CheckedTextView checkboxText;
    public final YQTInputView inputAccount;
    public final YQTInputView inputCode;
    /**
     * inputInviteCode is a YQTListView, not a YQTInputView like the account and code inputs.
     */
    public final YQTListView inputInviteCode;
    /**
     * inputPwd and inputPwdConfirm are both YQTPasswordView; any check that they match is made
     * outside this binding.
     */
    public final YQTPasswordView inputPwd;
    public final YQTPasswordView inputPwdConfirm;
    public final YQTPhoneCodeView phoneCode;
    public final RecommendView recommendView;
    public final AppCompatTextView tvProtocol;

    /**
     * Twelve arguments are assigned by position; pairs of the same type (the two inputs, the two
     * password views and the two check views) can be swapped without a compile error.
     */
    public FragmentRegisterBinding(ConstraintLayout rootView, Button btnRegister, CheckedTextView checkbox, CheckedTextView checkboxText, YQTInputView inputAccount, YQTInputView inputCode, YQTListView inputInviteCode, YQTPasswordView inputPwd, YQTPasswordView inputPwdConfirm, YQTPhoneCodeView phoneCode, RecommendView recommendView, AppCompatTextView tvProtocol) {
        this.rootView = rootView;
        this.btnRegister = btnRegister;
        this.checkbox = checkbox;
        this.checkboxText = checkboxText;
        this.inputAccount = inputAccount;
        this.inputCode = inputCode;
        this.inputInviteCode = inputInviteCode;
        this.inputPwd = inputPwd;
        this.inputPwdConfirm = inputPwdConfirm;
        this.phoneCode = phoneCode;
        this.recommendView = recommendView;
        this.tvProtocol = tvProtocol;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
