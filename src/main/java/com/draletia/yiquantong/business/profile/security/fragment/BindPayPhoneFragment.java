/*
 * Screen that binds a new phone number for payments: the user enters a phone and an SMS code, and
 * bindPhone sends the code with mPhone through bindAllinpayPhone. onCreateView builds mBinding
 * from the content view. initUI dereferences mBinding, so it must run after onCreateView has set
 * it. The phone-code view's callback, a FormTextWatcher shared by both inputs and a
 * DispatchClickListener on the apply button are each handed this fragment. Any AlertDialogFragment
 * held in mAlertDialog is torn down along with the view.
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
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.widget.YQTInputView;
import com.draletia.yiquantong.business.widget.YQTPhoneCodeView;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentBindPayPhoneBinding;

import io.reactivex.Observable;

import app.callback2.FormTextWatcher;

import app.listeners2.DispatchClickListener;
import app.listeners2.VerifyCodeSubscriber;

public class BindPayPhoneFragment extends ToolBarCompatFragment {
    public FragmentBindPayPhoneBinding mBinding;
    /**
     * Phone number passed to bindAllinpayPhone together with the entered code.
     */
    public String mPhone;
    public AlertDialogFragment mAlertDialog;

    /**
     * Takes the fragment as a parameter instead of using this. An empty or null code returns at
     * once, with no request and no message.
     */
    public static void bindPhone(BindPayPhoneFragment that) {
        String verifyCode = that.mBinding.inputCode.getText();
        if (TextUtils.isEmpty(verifyCode)) {
            return;
        }

        Observable requestObservable = RequestHelper.bindAllinpayPhone(verifyCode, that.mPhone, null);
        // bindToLifecycle ties the subscription to the fragment's lifecycle, and
        // VerifyCodeSubscriber with type 1 receives the result.
        Helpers.withLoading(that._mActivity, requestObservable).compose(that.bindToLifecycle())
                .subscribe(new VerifyCodeSubscriber(that, that._mActivity, 1));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_bind_pay_phone;
    }

    @Override
    public final String getToolbarTitle() {
        return "绑定新手机号";
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        mBinding.phoneCode.setCallback(new androidx.constraintlayout.core.state.a_2(this, 23));
        // One watcher instance is shared by both inputs, so a change in either one reaches the
        // same callback.
        FormTextWatcher watcher = new FormTextWatcher(this, 12);
        mBinding.phoneCode.addTextWatcher(watcher);
        mBinding.inputCode.addTextWatcher(watcher);

        mBinding.btnApply.setOnClickListener(new DispatchClickListener(this, 0));
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned is the one super creates; mBinding only wraps the content view inside
        // it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // id is reassigned before each lookup, so when a lookup fails it still holds that view's
        // id for the error message. For example, if btn_apply and input_code exist but phone_code
        // is missing, the exception names phone_code.
        int id = R.id.btn_apply;
        Button btnApply = ViewBindings.findChildViewById(content, id);
        if (btnApply != null) {
            id = R.id.input_code;
            YQTInputView inputCode = ViewBindings.findChildViewById(content, id);
            if (inputCode != null) {
                id = R.id.phone_code;
                YQTPhoneCodeView phoneCode = ViewBindings.findChildViewById(content, id);
                if (phoneCode != null) {
                    // Built only when all three views are found. The content view is cast to
                    // ConstraintLayout, so a root of another type throws ClassCastException.
                    mBinding = new FragmentBindPayPhoneBinding(btnApply, (ConstraintLayout) content, inputCode, phoneCode);
                    return view;
                }
            }
        }
        // 布局中缺少必需的控件
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Copied to a local before the null check. The field is then cleared, so a later call
        // finds null and skips this step.
        AlertDialogFragment alertDialogFragment = this.mAlertDialog;
        if (alertDialogFragment != null) {
            alertDialogFragment.onDestroyView();
            this.mAlertDialog = null;
        }
        super.onDestroyView();
    }
}
