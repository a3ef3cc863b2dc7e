/*
 * Form for changing the account phone number. The current number comes from the 'phone' argument
 * and is shown in a disabled field; the user enters a new number and an SMS code, and changePhone
 * sends both with editPhone. sendVerifyCode checks the new number with PhoneUtils.isMobileNumber
 * before requesting an SMS. A right-hand toolbar click opens ModifyPhoneHistoryFragment. initUI
 * uses mBinding, so onCreateView must have built it first, and onDestroy releases any
 * AlertDialogFragment kept in mAlertDialog.
 */
package com.draletia.yiquantong.business.profile.security.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.fragments.FragmentResponseSubscriber;
import com.draletia.yiquantong.business.profile.other.fragments.MultiTypeSubscriber;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.widget.YQTInputView;
import com.draletia.yiquantong.business.widget.YQTNumberView;
import com.draletia.yiquantong.business.widget.YQTPhoneCodeView;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentModifyPhoneBinding;

import io.reactivex.Observable;

import app.callback2.FormTextWatcher;

import app.listeners2.DispatchClickListener;

import app.network.client.ViewDisabler;
import app.network.client.LoadingTransformers;

import app.util.PhoneUtils;
import app.util.ToastUtils;

/**
 * 修改手机号
 */
public class ModifyPhoneFragment extends ToolBarCompatFragment {
    public FragmentModifyPhoneBinding mBinding;
    public AlertDialogFragment mAlertDialog;

    /**
     * The phone text is used untrimmed for both the check and the request. An invalid number shows
     * the format toast and returns without a request. A valid one moves focus to the code input,
     * and MultiTypeSubscriber with type 10 handles the reply.
     */
    public static void sendVerifyCode(ModifyPhoneFragment that) {
        if (PhoneUtils.isMobileNumber(that.mBinding.phoneCode.getText())) {
            that.mBinding.inputCode.requestFocus();
            RequestHelper.sendSmsVcode(that.mBinding.phoneCode.getText(), null, "0", "0")
                    .compose(LoadingTransformers.create(that._mActivity, true))
                    .compose(that.bindToLifecycle())
                    .subscribe(new MultiTypeSubscriber(that, that._mActivity, 10));
        } else {
            ToastUtils.showDelayedMessage("手机号码格式不正确");
        }
    }

    /**
     * Both the new number and the code are trimmed. The trimmed number is also handed to
     * FragmentResponseSubscriber with type 5, together with the fragment.
     */
    public static void changePhone(ModifyPhoneFragment that) {
        String phone = that.mBinding.phoneCode.getText().trim();
        Observable req = BusinessRequestFactory.editPhone(phone, that.mBinding.inputCode.getText().trim());

        // Here bindToLifecycle is composed before ViewDisabler, the reverse of the order used in
        // the password forms.
        Helpers.withLoading(that._mActivity, req)
                .compose(that.bindToLifecycle())
                .compose(ViewDisabler.disable(that.mBinding.btnSubmit))
                .subscribe(new FragmentResponseSubscriber(that, that._mActivity, phone, 5));
    }

    @Override
    public final String getToolbarTitle() {
        return "修改手机号";
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_modify_phone;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (null != args) {
            // The old number is display-only: it is set and the field disabled, and changePhone
            // never reads it.
            String phone = args.getString("phone");
            mBinding.inputOldPhone.setText(phone);
            mBinding.inputOldPhone.setEnabled(false);
        }

        // One watcher is shared by the new-number and code fields; the old-number field gets none.
        FormTextWatcher watcher = new FormTextWatcher(this, 15);
        mBinding.phoneCode.addTextWatcher(watcher);
        mBinding.inputCode.addTextWatcher(watcher);

        mBinding.phoneCode.setCallback(new androidx.constraintlayout.core.state.a_2(this, 24));

        mBinding.btnSubmit.setOnClickListener(new DispatchClickListener(this, 3));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // As in the other forms, id holds the view being looked up, so the exception names the
        // first missing one.
        int id = R.id.btn_submit;
        Button btnSubmit = ViewBindings.findChildViewById(content, id);
        if (btnSubmit != null) {
            id = R.id.input_code;
            YQTInputView inputCode = ViewBindings.findChildViewById(content, id);
            if (inputCode != null) {
                id = R.id.input_old_phone;
                YQTNumberView inputOldPhone = ViewBindings.findChildViewById(content, id);
                if (inputOldPhone != null) {
                    id = R.id.phone_code;
                    YQTPhoneCodeView phoneCode = ViewBindings.findChildViewById(content, id);
                    if (phoneCode != null) {
                        // Built only when all four views are found.
                        mBinding = new FragmentModifyPhoneBinding((ConstraintLayout) content, btnSubmit, inputCode,
                                inputOldPhone, phoneCode);
                        return view;
                    }
                }
            }
        }
        // 布局中缺少必需的控件
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // Cleared after its onDestroy, so the reference is not kept past the fragment.
        AlertDialogFragment alertDialogFragment = this.mAlertDialog;
        if (alertDialogFragment != null) {
            alertDialogFragment.onDestroy();
            this.mAlertDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        // An empty Bundle is set as the history fragment's arguments before start pushes it.
        Bundle bundle = new Bundle();
        ModifyPhoneHistoryFragment fragment = new ModifyPhoneHistoryFragment();
        fragment.setArguments(bundle);
        start(fragment);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets a white toolbar background and the right-side text after super has run.
        setToolbarBackground(getResources().getColor(R.color.white));
        setToolRightText("历史记录");
    }
}
