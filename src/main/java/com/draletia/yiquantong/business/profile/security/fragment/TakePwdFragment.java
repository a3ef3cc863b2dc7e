/*
 * Resets the login password: the user enters a phone number, an SMS code and a new password twice,
 * and submitResetPwd sends them through UserRequests.resetPassword. initUI hooks all four inputs
 * to one FormTextWatcher and builds a help line with its trailing number colored. It attaches
 * TakePwdClickListener with tag 0 to the help text and tag 1 to the complete button. callService
 * dials the same number the help text shows. mBinding is assigned only in onCreateView, which must
 * run before the other methods use it.
 */
package com.draletia.yiquantong.business.profile.security.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.UserRequests;
import com.draletia.yiquantong.business.widget.YQTInputView;
import com.draletia.yiquantong.business.widget.YQTPasswordView;
import com.draletia.yiquantong.business.widget.YQTPhoneCodeView;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentTakePwdBinding;

import app.listeners2.TakePwdCallback;
import app.listeners2.TakePwdClickListener;
import app.util.PhoneUtils;
import app.util.ToastUtils;
import app.callback2.FormTextWatcher;

/**
 * 忘记密码，通过短信验证设置新的登录密码
 */
public class TakePwdFragment extends ToolBarCompatFragment{

    public static final int CLASS_INIT = 0;

    @Override
    public final void initUI(final Bundle savedInstanceState) {
        mBinding.phoneCode.setCallback(new androidx.constraintlayout.core.state.a_2(this, 27));

        FormTextWatcher watcher = new FormTextWatcher(this, 18);
        mBinding.phoneCode.addTextChangedListener(watcher);
        mBinding.inputCode.addTextWatcher(watcher);
        // The two password views are hooked through their inner editText, while the phone and code
        // views use their own watcher methods.
        mBinding.inputPwdConfirm.editText.addTextChangedListener(watcher);
        mBinding.inputPwd.editText.addTextChangedListener(watcher);

        // The number is the format argument of app_help and is also dialed in callService, so both
        // literals must change together.
        String content = getString(R.string.app_help, "400-000-0000");
        SpannableString ss = new SpannableString(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_4477ff));
        // 高亮末尾的客服电话号码
        ss.setSpan(colorSpan, content.length()-12, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBinding.tvHelp.setText(ss);

        mBinding.tvHelp.setOnClickListener(new TakePwdClickListener(this, 0));

        mBinding.btnComplete.setOnClickListener(new TakePwdClickListener(this, 1));

        final Bundle arguments = getArguments();
        if(arguments != null) {
            String phone = arguments.getString("phone");
            if(!TextUtils.isEmpty(phone)) {
                mBinding.phoneCode.setText(phone);
            }
            // phoneEditable defaults to true and is applied only when arguments exist, so a
            // prefilled phone stays editable unless the caller passes false.
            boolean phoneEditable = arguments.getBoolean("phoneEditable", true);
            mBinding.phoneCode.setEnabled(phoneEditable);
        }
    }

    /**
     * Validation order is phone, password length, confirm length, then equality, and the legal
     * flag lets only the first failure show a toast. Length is measured on untrimmed text but the
     * password is sent trimmed: " 12345" passes the six-character check, and 12345 is sent.
     */
    public static void submitResetPwd(final TakePwdFragment fragment) {
        boolean legal = true;
        if(!PhoneUtils.isMobileNumber(fragment.mBinding.phoneCode.getText())) {
            legal = false;
            ToastUtils.showErrorResDelayed(R.string.toast_invalid_phone);
        }
        if(legal && fragment.mBinding.inputPwd.getText().length() < 6) {
            legal = false;
            ToastUtils.showErrorResDelayed(R.string.toast_invalid_password);
        }
        if(legal && fragment.mBinding.inputPwdConfirm.getText().length() < 6) {
            legal = false;
            ToastUtils.showErrorResDelayed(R.string.toast_invalid_password);
        }
        if(legal && !fragment.mBinding.inputPwdConfirm.getText().equals(fragment.mBinding.inputPwd.getText())) {
            legal = false;
            ToastUtils.showErrorRes(R.string.tip_pwd_incorrect);
        }
        if(legal) {
            // The button is disabled before the request starts, and this method does not re-enable
            // it.
            fragment.mBinding.btnComplete.setEnabled(false);
            String phone = fragment.mBinding.phoneCode.getText().trim();
            String verifyCode = fragment.mBinding.inputCode.getText().trim();
            // Arguments go in the order phone, password, code, which differs from the order the
            // fields are read above.
            Helpers.withLoading(fragment._mActivity, UserRequests.resetPassword(phone, fragment.mBinding.inputPwd.getText().trim(), verifyCode))
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new TakePwdCallback(fragment, fragment.getActivity(), 1));
        }

    }

    public static void callService(TakePwdFragment fragment) {
        // Dials the same literal used as the app_help argument in initUI.
        PhoneUtils.dial(fragment._mActivity, "400-000-0000");
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_take_pwd;
    }

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.title_take_pwd);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarBackground(getResources().getColor(R.color.white));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        int id = R.id.btn_complete;
        Button completeButton = ViewBindings.findChildViewById(content, id);
        if (completeButton != null) {
            id = R.id.input_code;
            YQTInputView codeView = ViewBindings.findChildViewById(content, id);
            if (codeView != null) {
                id = R.id.input_pwd;
                YQTPasswordView pwdView = ViewBindings.findChildViewById(content, id);
                if (pwdView != null) {
                    id = R.id.input_pwd_confirm;
                    YQTPasswordView pwdConfirmView = ViewBindings.findChildViewById(content, id);
                    if (pwdConfirmView != null) {
                        id = R.id.phone_code;
                        YQTPhoneCodeView phoneView = ViewBindings.findChildViewById(content, id);
                        if (phoneView != null) {
                            id = R.id.tv_help;
                            AppCompatTextView helpView = ViewBindings.findChildViewById(content, id);
                            if (helpView != null) {
                                // The root must be a NestedScrollView here, not the
                                // ConstraintLayout used by the other screens.
                                mBinding = new FragmentTakePwdBinding((NestedScrollView) content, completeButton,
                                        codeView, pwdView, pwdConfirmView, phoneView, helpView);
                                return view;
                            }
                        }
                    }
                }
            }
        }
        // 缺少布局中必需的子视图
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Declared after the methods but, as on the other screens, assigned only in onCreateView.
     */
    public FragmentTakePwdBinding mBinding;
}
