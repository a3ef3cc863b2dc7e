/*
 * Second step of the forgotten-pay-password flow: two password fields are checked and then sent
 * through updatePayPassword. initUI shares one FormTextWatcher with tag 17 between both fields and
 * routes the complete button to DispatchClickListener with tag 6. submitPayPwd validates the
 * fields read from mBinding and starts the request. Its result goes to MultiTypeSubscriber with
 * tag 14, while the complete button is passed to ViewDisabler for that request.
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
import com.draletia.yiquantong.business.profile.other.fragments.MultiTypeSubscriber;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.widget.YQTInputView;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentTakePayPwdStep2Binding;

import app.listeners2.DispatchClickListener;
import app.network.client.ViewDisabler;
import app.util.ToastUtils;
import app.callback2.FormTextWatcher;

/**
 * 忘记密码 设置密码 step2
 */
public class TakePayPwdStep2Fragment extends ToolBarCompatFragment {

    public static final int CLASS_INIT = 0;

    public FragmentTakePayPwdStep2Binding mBinding;

    @Override
    public final void initUI(Bundle savedInstanceState) {
        FormTextWatcher watcher = new FormTextWatcher(this, 17);
        mBinding.layoutPwdConfirm.addTextWatcher(watcher);
        mBinding.layoutPwd.addTextWatcher(watcher);

        mBinding.btnComplete.setOnClickListener(new DispatchClickListener(this, 6));

        Bundle arguments = getArguments();
        if(arguments != null) {
            String phone = arguments.getString("phone");
        }
    }

    /**
     * The checks run in order, and the legal flag skips the later ones, so at most one toast
     * appears. Example: password 12345 fails the first length check (5 < 6). Password 123456 with
     * confirm 123457 passes both length checks and fails the equality check. Both raw texts are
     * sent untrimmed.
     */
    public static void submitPayPwd(TakePayPwdStep2Fragment fragment) {
        boolean legal = true;
        if(fragment.mBinding.layoutPwd.getText().length() < 6) {
            legal = false;
            ToastUtils.showErrorResDelayed(R.string.toast_pay_pwd_length);
        }
        if(legal && fragment.mBinding.layoutPwdConfirm.getText().length() < 6) {
            legal = false;
            ToastUtils.showErrorResDelayed(R.string.toast_pay_pwd_length);
        }
        if(legal && !fragment.mBinding.layoutPwdConfirm.getText().equals(fragment.mBinding.layoutPwd.getText())) {
            legal = false;
            // This mismatch uses showErrorRes, not the delayed variant used for the two length
            // errors.
            ToastUtils.showErrorRes(R.string.tip_pwd_incorrect);
        }
        if(legal) {
            Helpers.withLoading(fragment._mActivity, BusinessRequestFactory.updatePayPassword(fragment.mBinding.layoutPwd.getText(),
                    fragment.mBinding.layoutPwdConfirm.getText()))
                    .compose(ViewDisabler.disable(fragment.mBinding.btnComplete))
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new MultiTypeSubscriber(fragment, fragment.getActivity(), 14));
        }
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_take_pay_pwd_step2;
    }

    @Override
    public final String getToolbarTitle() {
        // This class reads no "title" argument, so this string is its only title.
        return getString(R.string.title_take_pay_pwd);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarBackground(getResources().getColor(R.color.white));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // id holds the id currently being looked up, so the exception names the first missing
        // view; the root must be a ConstraintLayout.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        int id = R.id.btn_complete;
        Button completeButton = ViewBindings.findChildViewById(content, id);
        if (completeButton != null) {
            id = R.id.layout_pwd;
            YQTInputView pwdView = ViewBindings.findChildViewById(content, id);
            if (pwdView != null) {
                id = R.id.layout_pwd_confirm;
                YQTInputView pwdConfirmView = ViewBindings.findChildViewById(content, id);
                if (pwdConfirmView != null) {
                    mBinding = new FragmentTakePayPwdStep2Binding((ConstraintLayout) content, completeButton,
                            pwdView, pwdConfirmView);
                    return view;
                }
            }
        }
        // 缺少布局中必需的子视图
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
