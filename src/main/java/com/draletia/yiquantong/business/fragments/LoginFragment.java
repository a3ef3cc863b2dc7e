/*
 * Login screen with two modes, chosen by the checked state of tvLoginMode: checked means phone
 * number plus SMS code, unchecked means account plus password. onCreateView binds the content
 * views by hand, and initUI colours the hotline in the help text, attaches one shared text watcher
 * to all four inputs, and wires the clicks and focus changes. updateLoginButton enables login only
 * when the active mode's two fields are filled and, when agreementRequired is set, the checkbox is
 * ticked. submitLogin checks the input again and sends the matching login request, passing the
 * checkbox tag as the agreement value only when agreementRequired is true. Both the SMS request
 * and the login requests show a loading state and are bound to the fragment's lifecycle.
 */
package com.draletia.yiquantong.business.fragments;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.CheckAgreementBean;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.requests.UserRequests;
import com.draletia.yiquantong.business.widget.YQTInputView;
import com.draletia.yiquantong.business.widget.YQTPasswordView;
import com.draletia.yiquantong.business.widget.YQTPhoneCodeView;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentLoginBinding;

import app.callback2.FragmentHttpSubscriber;
import app.network.client.LoadingTransformers;
import io.reactivex.Observable;
import app.util.PhoneUtils;
import app.util.SpUtils;
import app.util.ToastUtils;

/**
 * 登录界面
 */
public class LoginFragment extends ToolBarCompatFragment {

    public static final int initialIndex = 0;

    /**
     * Null until onCreateView has found all required views. initUI and every handler read it.
     */
    public FragmentLoginBinding binding;

    /**
     * When true, login needs the checkbox ticked, and the checkbox tag is sent with the login
     * request. When false, null is sent instead.
     */
    public boolean agreementRequired = false;

    /**
     * Sets an empty argument bundle, so getArguments() is non-null for this fragment.
     */
    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getToolbarTitle() {
        // An empty title leaves the toolbar without a title.
        return "";
    }

    /**
     * Reads binding throughout, so it depends on onCreateView having built it.
     */
    @Override
    public void initUI(Bundle savedInstanceState) {
        binding.phoneCode.setCallback(new androidx.constraintlayout.core.state.a_2(this, 9));

        // The hotline is 12 characters long. The span below relies on that length and on the
        // formatted help text ending with the number.
        String hotline = "400-000-0000";
        String text = getString(R.string.app_help, hotline);
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan textForegroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_4477ff));
        int end = text.length();
        // 为末尾的客服电话着色
        spannableString.setSpan(textForegroundColorSpan, end - 12, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvProtocol.setText(spannableString);

        // A single watcher instance is shared by all four inputs, so an edit in any of them runs
        // the same code. phoneCode also gets a second watcher created with mode 1.
        PhoneTextWatcher textWatcher = new PhoneTextWatcher(this, 0);
        binding.phoneCode.addTextChangedListener(textWatcher);
        binding.inputAccount.addTextWatcher(textWatcher);
        binding.inputPwd.editText.addTextChangedListener(textWatcher);
        binding.inputCode.addTextWatcher(textWatcher);

        // The int passed to each LoginClickListener (0 to 4) picks which action that view
        // triggers.
        binding.tvLoginMode.setOnClickListener(new LoginClickListener(this, 0));
        binding.tvTakePwd.setOnClickListener(new LoginClickListener(this, 1));
        binding.btnLogin.setOnClickListener(new LoginClickListener(this, 2));
        binding.inputAccount.setOnFocusChangeListener(new LoginFocusListener(this));
        binding.phoneCode.addTextChangedListener(new PhoneTextWatcher(this, 1));
        binding.tvProtocol.setOnClickListener(new LoginClickListener(this, 3));
        binding.btnChangeEnv.setOnClickListener(new LoginClickListener(this, 4));

        SpUtils.getInstance().getBoolean("login_phone_mode", false);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_login;
    }

    /**
     * Sends the given code to the agreement check with a loading indicator.
     * CheckAgreementSubscriber2 handles the reply.
     */
    public void checkUserAgreement(String code) {
        Observable request = RequestHelper.checkUserAgreement(code);
        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, request).compose(bindToLifecycle()).subscribe(new CheckAgreementSubscriber2(this, _mActivity));
    }

    /**
     * Looks up children in getContent() rather than in the view it returns. The returned view is
     * the base class's wrapper, while the binding root is the content. Thirteen lookups are made,
     * and label_phone_login is only checked for presence.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // 逐个查找绑定所需的控件，缺少任一控件时抛出异常
        int id = R.id.btn_change_env;
        Button btnChangeEnv = (Button) ViewBindings.findChildViewById(content, id);
        if (btnChangeEnv != null) {
            id = R.id.btn_login;
            Button btnLogin = (Button) ViewBindings.findChildViewById(content, id);
            if (btnLogin != null) {
                id = R.id.checkbox;
                CheckedTextView checkbox = (CheckedTextView) ViewBindings.findChildViewById(content, id);
                if (checkbox != null) {
                    id = R.id.checkbox_text;
                    CheckedTextView checkboxText = (CheckedTextView) ViewBindings.findChildViewById(content, id);
                    if (checkboxText != null) {
                        id = R.id.input_account;
                        YQTInputView inputAccount = (YQTInputView) ViewBindings.findChildViewById(content, id);
                        if (inputAccount != null) {
                            id = R.id.input_code;
                            YQTInputView inputCode = (YQTInputView) ViewBindings.findChildViewById(content, id);
                            if (inputCode != null) {
                                id = R.id.input_pwd;
                                YQTPasswordView inputPwd = (YQTPasswordView) ViewBindings.findChildViewById(content,
                                        id);
                                if (inputPwd != null) {
                                    id = R.id.label_phone_login;
                                    if ((TextView) ViewBindings.findChildViewById(content, id) != null) {
                                        id = R.id.phone_code;
                                        YQTPhoneCodeView phoneCode = (YQTPhoneCodeView) ViewBindings.findChildViewById(content,
                                                id);
                                        if (phoneCode != null) {
                                            id = R.id.tv_login_mode;
                                            AppCompatCheckedTextView tvLoginMode = (AppCompatCheckedTextView) ViewBindings.findChildViewById(content,
                                                    id);
                                            if (tvLoginMode != null) {
                                                id = R.id.tv_protocol;
                                                AppCompatTextView tvProtocol = (AppCompatTextView) ViewBindings.findChildViewById(content,
                                                        id);
                                                if (tvProtocol != null) {
                                                    id = R.id.tv_take_pwd;
                                                    TextView tvTakePwd = (TextView) ViewBindings.findChildViewById(content,
                                                            id);
                                                    if (tvTakePwd != null) {
                                                        id = R.id.viewSwitcher;
                                                        ViewSwitcher viewSwitcher = (ViewSwitcher) ViewBindings.findChildViewById(content,
                                                                id);
                                                        if (viewSwitcher != null) {
                                                            // The content root must be a ConstraintLayout or
                                                            // this cast fails.
                                                            binding = new FragmentLoginBinding((ConstraintLayout) content,
                                                                    btnChangeEnv, btnLogin, checkbox, checkboxText,
                                                                    inputAccount, inputCode, inputPwd, phoneCode,
                                                                    tvLoginMode, tvProtocol, tvTakePwd, viewSwitcher);
                                                            return view;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the lookup that returned null, so the exception message points at the missing
        // view.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sets the register text and a white background on the toolbar supplied by the base class.
        setToolRightText(getString(R.string.menu_register));
        setToolbarBackground(getResources().getColor(R.color.white));
    }

    /**
     * 更新登录按钮可用状态
     */
    public void updateLoginButton() {
        // Checked means SMS mode. In that mode the forgotten-password link is hidden. For example,
        // with phone and code filled, agreementRequired true and the checkbox unticked, the button
        // stays disabled.
        if (binding.tvLoginMode.isChecked()) {
            boolean inputsEmpty = TextUtils.isEmpty(binding.phoneCode.getText()) || TextUtils.isEmpty(binding.inputCode.getText());
            boolean shouldDisable = inputsEmpty || (agreementRequired && !binding.checkbox.isChecked());
            binding.btnLogin.setEnabled(!shouldDisable);
            binding.tvTakePwd.setVisibility(View.GONE);
        } else {
            // Password mode checks the account and password fields instead and shows the
            // forgotten-password link.
            boolean inputsEmpty = TextUtils.isEmpty(binding.inputAccount.getText()) || TextUtils.isEmpty(binding.inputPwd.getText());
            boolean shouldDisable = inputsEmpty || (agreementRequired && !binding.checkbox.isChecked());
            binding.btnLogin.setEnabled(!shouldDisable);
            binding.tvTakePwd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 注册按钮
     */
    @Override
    public void onToolbarRightClick(View view) {
        // RegisterFragment sets up its listeners only when it has arguments.
        RegisterFragment registerFragment = new RegisterFragment();
        registerFragment.setArguments(new Bundle());
        UrlRouter.startFragmentOnParent(this, registerFragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 登录
     */
    public static void submitLogin(LoginFragment fragment) {
        // 检查输入
        boolean inputsValid = true;
        // SMS mode only checks that the phone number looks like a mobile number. Password mode
        // only checks that the password has at least 6 characters, so a 5-character password shows
        // a toast and nothing is sent.
        if (fragment.binding.tvLoginMode.isChecked()) {
            if (!PhoneUtils.isMobileNumber(fragment.binding.phoneCode.getText())) {
                inputsValid = false;
                ToastUtils.showDelayedMessage(fragment.getString(R.string.toast_invalid_phone));
            }
        } else {
            if (fragment.binding.inputPwd.getText().length() < 6) {
                inputsValid = false;
                ToastUtils.showDelayedMessage(fragment.getString(R.string.toast_invalid_password));
            }
        }
        if (inputsValid) {
            // 登录
            boolean isSmsOrPassword = fragment.binding.tvLoginMode.isChecked();
            // The subscriber is told which mode was used: true means SMS login.
            LoginPayResultSubscriber subscriber = new LoginPayResultSubscriber(fragment, fragment._mActivity, isSmsOrPassword, 0);

            if (isSmsOrPassword) {
                // Sends phone and SMS code. The checkbox tag is cast to String, so it must hold a
                // String whenever agreementRequired is true.
                UserRequests.loginByPhone(fragment.binding.phoneCode.getText(), fragment.binding.inputCode.getText(), fragment.agreementRequired ? (String) fragment.binding.checkbox.getTag() : null)
                        .compose(LoadingTransformers.create(fragment._mActivity, true))
                        .compose(fragment.bindToLifecycle())
                        .subscribe(subscriber);
            } else {
                // Sends account and password, with the same agreement value rule as the SMS
                // branch.
                UserRequests.login(fragment.binding.inputAccount.getText(), fragment.binding.inputPwd.getText(), fragment.agreementRequired ? (String) fragment.binding.checkbox.getTag() : null)
                       .compose(LoadingTransformers.create(fragment._mActivity, true))
                       .compose(fragment.bindToLifecycle())
                        .subscribe(subscriber);
            }
        }
    }

    /**
     * 官方客服
     */
    public static void callServicePhone(LoginFragment fragment) {
        // Opens the dialer with the same hotline that is coloured in the help text.
        PhoneUtils.dial(fragment._mActivity, "400-000-0000");
    }

    /**
     * 获取短信验证码
     */
    public static void requestSmsCode(LoginFragment fragment) {
        // Moves focus to the code field even when the number later fails validation.
        fragment.binding.inputCode.requestFocus();
        String phone = fragment.binding.phoneCode.getText();
        if (PhoneUtils.isMobileNumber(phone)) {
            fragment.binding.inputCode.requestFocus();
            // Sends the SMS request only for a number that passed the mobile check, with a loading
            // indicator and lifecycle binding. FragmentHttpSubscriber gets code 6.
            RequestHelper.sendSmsVcode(phone, null, "0", "1").compose(LoadingTransformers.create(fragment._mActivity, true)).compose(fragment.bindToLifecycle()).subscribe(new FragmentHttpSubscriber(fragment._mActivity, fragment, 6));
        } else {
            ToastUtils.showDelayedMessage(fragment.getString(R.string.toast_invalid_phone));
        }
    }


    /**
     * 获取协议内容
     *
     * @param agreement 协议
     */
    public static void loadAgreement(LoginFragment fragment, CheckAgreementBean.NoCheckAgreementBean agreement) {
        // Fetches the agreement text by the agreement's key. AgreementDescSubscriber also receives
        // the agreement object itself.
        com.alibaba.fastjson.asm.Helpers.onMainThread(RequestHelper.getAgreement(agreement.getKey())).compose(fragment.bindToLifecycle()).subscribe(new AgreementDescSubscriber(fragment, fragment._mActivity, agreement));
    }
}
