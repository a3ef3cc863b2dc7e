/*
 * Holds the ConstraintLayout root and twelve child views of the login screen: the account, code,
 * password and phone-code inputs, a mode toggle, checkboxes, buttons, text links and a
 * ViewSwitcher. Unlike the inflating bindings, it only receives the views through its constructor.
 * None of the fields carry nullness annotations, and no lookup or null check happens here.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draletia.yiquantong.business.widget.YQTInputView;
import com.draletia.yiquantong.business.widget.YQTPasswordView;
import com.draletia.yiquantong.business.widget.YQTPhoneCodeView;

/**
 * Binding for fragment_login; LoginFragment looks the views up itself and hands them in.
 */
public final class FragmentLoginBinding implements ViewBinding {
    /**
     * Public, so callers that need the ConstraintLayout type can use this field instead of
     * getRoot.
     */
    public final ConstraintLayout rootView;
    public final Button btnChangeEnv;
    public final Button btnLogin;
    public final CheckedTextView checkbox;
    public final CheckedTextView checkboxText;
    public final YQTInputView inputAccount;
    public final YQTInputView inputCode;
    public final YQTPasswordView inputPwd;
    public final YQTPhoneCodeView phoneCode;
    public final AppCompatCheckedTextView tvLoginMode;
    public final AppCompatTextView tvProtocol;
    public final TextView tvTakePwd;
    /**
     * The ViewSwitcher shows one child at a time, so code that swaps login modes must account for
     * which child is currently displayed.
     */
    public final ViewSwitcher viewSwitcher;

    /**
     * Assigns every argument directly; the argument order must match, since several arguments
     * share a type (two Buttons, two CheckedTextViews, two YQTInputViews) and a swap would still
     * compile.
     */
    public FragmentLoginBinding(ConstraintLayout rootView, Button btnChangeEnv, Button btnLogin, CheckedTextView checkbox,
                                CheckedTextView checkboxText, YQTInputView inputAccount, YQTInputView inputCode,
                                YQTPasswordView inputPwd, YQTPhoneCodeView phoneCode, AppCompatCheckedTextView tvLoginMode,
                                AppCompatTextView tvProtocol, TextView tvTakePwd, ViewSwitcher viewSwitcher) {
        this.rootView = rootView;
        this.btnChangeEnv = btnChangeEnv;
        this.btnLogin = btnLogin;
        this.checkbox = checkbox;
        this.checkboxText = checkboxText;
        this.inputAccount = inputAccount;
        this.inputCode = inputCode;
        this.inputPwd = inputPwd;
        this.phoneCode = phoneCode;
        this.tvLoginMode = tvLoginMode;
        this.tvProtocol = tvProtocol;
        this.tvTakePwd = tvTakePwd;
        this.viewSwitcher = viewSwitcher;
    }

    /**
     * Declared to return plain View, the interface's type, so a caller wanting the
     * ConstraintLayout must cast or use rootView.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
