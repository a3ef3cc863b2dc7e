/*
 * First step of the forgotten-pay-password flow: the user enters a phone number, requests an SMS
 * code and submits it for verification. initUI shares one FormTextWatcher between both inputs, can
 * lock the phone field to a number passed in, and routes the complete button through
 * DispatchClickListener. sendSmsCode and submitVerify are static helpers that read the fields from
 * mBinding, check the number with PhoneUtils.isMobileNumber and only then start a request.
 * submitVerify passes the trimmed phone on to FragmentResponseSubscriber together with the result.
 */
package com.draletia.yiquantong.business.profile.security.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.FragmentResponseSubscriber;
import com.draletia.yiquantong.business.profile.other.fragments.MultiTypeSubscriber;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.widget.YQTInputView;
import com.draletia.yiquantong.business.widget.YQTPhoneCodeView;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentTakePayPwdStep1Binding;

import app.listeners2.DispatchClickListener;
import app.network.client.LoadingTransformers;
import app.util.PhoneUtils;
import app.util.ToastUtils;
import app.callback2.FormTextWatcher;

/**
 * 忘记密码 设置密码 step1
 */
public class TakePayPwdStep1Fragment extends ToolBarCompatFragment{

    public FragmentTakePayPwdStep1Binding mBinding;

    @Override
    public final void initUI(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if(arguments != null) {
            String title = arguments.getString("title");
            setToolTitle(title);
        }

        // A single watcher instance with tag 16 is registered on both inputs, so a change in
        // either field reaches the same FormTextWatcher.
        FormTextWatcher watcher = new FormTextWatcher(this, 16);
        mBinding.layoutPhone.addTextChangedListener(watcher);
        mBinding.layoutVerifyCode.addTextWatcher(watcher);

        mBinding.layoutPhone.setCallback(new androidx.constraintlayout.core.state.a_2(this, 26));

        // When a non-empty phone is passed, it is filled in and the field is disabled, so both
        // helpers read that number from the field.
        arguments = getArguments();
        if(arguments != null) {
            String phone = arguments.getString("phone");
            if(!TextUtils.isEmpty(phone)) {
                mBinding.layoutPhone.setText(phone);
                mBinding.layoutPhone.setEnabled(false);
            }
        }

        mBinding.btnComplete.setOnClickListener(new DispatchClickListener(this, 5));
    }

    /**
     * The phone check runs on the raw field text, while the request uses the trimmed phone and
     * code. The code is not checked here, so an empty code is still sent.
     */
    public static void submitVerify(TakePayPwdStep1Fragment fragment) {
        boolean legal = true;
        if(!PhoneUtils.isMobileNumber(fragment.mBinding.layoutPhone.getText())) {
            legal = false;
            ToastUtils.showErrorResDelayed(R.string.bank_illegal_phone);
        }

        if(legal) {
            String phone = fragment.mBinding.layoutPhone.getText().trim();
            Helpers.withLoading(fragment._mActivity, RequestHelper.verifySmsCaptcha(phone, fragment.mBinding.layoutVerifyCode.getText().trim()))
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new FragmentResponseSubscriber(fragment, fragment._mActivity, phone, 7));
        }
    }

    /**
     * 发送 验证码 请求
     */
    public static void sendSmsCode(TakePayPwdStep1Fragment fragment) {
        // Focus moves to the phone field both before and after validation. A valid number is sent
        // untrimmed, with null, "0" and "0" as the other arguments. An invalid number only shows
        // toast_invalid_phone and sends nothing.
        fragment.mBinding.layoutPhone.requestFocus();
        String phone = fragment.mBinding.layoutPhone.getText();
        if(PhoneUtils.isMobileNumber(phone)) {
            fragment.mBinding.layoutPhone.requestFocus();
            String mode = "0";
            // This request is wrapped by LoadingTransformers.create with true rather than
            // Helpers.withLoading, and its result goes to MultiTypeSubscriber with tag 13.
            RequestHelper.sendSmsVcode(phone, null, "0", mode)
                    .compose(LoadingTransformers.create(fragment._mActivity, true))
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new MultiTypeSubscriber(fragment, fragment._mActivity, 13));
        }else {
            ToastUtils.showDelayedMessage(fragment.getString(R.string.toast_invalid_phone));
        }
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_take_pay_pwd_step1;
    }

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.title_take_pay_pwd);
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
            id = R.id.layout_phone;
            YQTPhoneCodeView phoneView = ViewBindings.findChildViewById(content, id);
            if (phoneView != null) {
                id = R.id.layout_verify_code;
                YQTInputView verifyCodeView = ViewBindings.findChildViewById(content, id);
                if (verifyCodeView != null) {
                    // The argument order here is button, root, code view, phone view, unlike the
                    // root-first order of the other bindings; keep it when editing the layout.
                    mBinding = new FragmentTakePayPwdStep1Binding(completeButton, (ConstraintLayout) content,
                            verifyCodeView, phoneView);
                    return view;
                }
            }
        }
        // 缺少布局中必需的子视图
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
