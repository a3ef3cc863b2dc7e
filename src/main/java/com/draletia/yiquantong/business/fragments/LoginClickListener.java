/*
 * One click listener for several login screen controls, with mode choosing the action. Mode 0
 * switches between the two login forms and carries the typed account across. Mode 1 opens password
 * recovery with an editable empty phone, mode 2 submits the login and mode 3 calls the service
 * phone. Any other mode opens a single-choice dialog of three server environments.
 */
package com.draletia.yiquantong.business.fragments;

import android.os.Bundle;
import android.view.View;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.SimpleItemEntity;
import com.draletia.yiquantong.business.profile.security.fragment.TakePwdFragment;
import com.draletia.yiquantong.constant.UrlRouter;

import java.util.ArrayList;
import java.util.List;

import app.util.PhoneUtils;

public final class LoginClickListener implements View.OnClickListener {
    public final int mode;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment loginFragment, int mode) {
        this.mode = mode;
        this.fragment = loginFragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0: {
                this.fragment.binding.viewSwitcher.showNext();
                // XOR with true flips the checked state, and the label is chosen from the new
                // state.
                this.fragment.binding.tvLoginMode.setChecked(this.fragment.binding.tvLoginMode.isChecked() ^ true);
                this.fragment.binding.tvLoginMode.setText(this.fragment.getString(this.fragment.binding.tvLoginMode.isChecked() ? R.string.login_mode_pwd : R.string.login_mode_code));
                // When checked, the code form's phone text is copied into the account field. When
                // unchecked, the account is copied back only if it is a mobile number, so a
                // non-phone account never lands in the phone field.
                if (this.fragment.binding.tvLoginMode.isChecked()) {
                    String string = this.fragment.binding.phoneCode.getText();
                    this.fragment.binding.inputAccount.setText(string);
                } else {
                    String string = this.fragment.binding.inputAccount.getText();
                    if (PhoneUtils.isMobileNumber(string)) {
                        this.fragment.binding.phoneCode.setText(string);
                    }
                }
                // The login button is recomputed because the visible inputs just changed.
                this.fragment.updateLoginButton();
                return;
            }
            case 1: {
                Bundle bundle = new Bundle();
                // A null phone together with phoneEditable true leaves the number for the user to
                // type on the recovery screen.
                bundle.putString("phone", null);
                bundle.putBoolean("phoneEditable", true);
                TakePwdFragment takePwdFragment = new TakePwdFragment();
                takePwdFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(this.fragment, takePwdFragment);
                return;
            }
            case 2: {
                LoginFragment.submitLogin(this.fragment);
                return;
            }
            case 3: {
                LoginFragment.callServicePhone(this.fragment);
                return;
            }
            default:
        }
        ArrayList<SimpleItemEntity> list = new ArrayList<SimpleItemEntity>();
        list.add(new SimpleItemEntity("\u6d4b\u8bd5", "https://dev.example"));
        list.add(new SimpleItemEntity("\u9884\u53d1", "https://dev.example"));
        list.add(new SimpleItemEntity("\u7ebf\u4e0a", "https://prod.example"));
        // The dialog is shown through the fragment's child fragment manager, so it belongs to this
        // fragment, and its listener is given the same list.
        SingleChooseDialog.newInstance(list, 0, false, false, false).showWithListener(this.fragment.getChildFragmentManager(), new androidx.constraintlayout.core.state.a_2(list, 10));
    }
}
