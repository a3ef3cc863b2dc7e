/*
 * Form for changing the pay password: the old password, a new one and its confirmation are
 * entered, checked locally in submitPayPassword, and sent with editPayPassword. onCreateView looks
 * up every required view and fails fast with the missing view's id. initUI then attaches one
 * FormTextWatcher to all three fields and a DispatchClickListener to the complete button, so it
 * depends on mBinding already being set. The request passes the complete button to ViewDisabler,
 * and its subscription follows the fragment's lifecycle. MultiTypeSubscriber with type 8 receives
 * the response.
 */
package com.draletia.yiquantong.business.profile.security.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.fragments.MultiTypeSubscriber;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.widget.ClearEditText;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentChangePayPwdBinding;

import io.reactivex.Observable;

import app.callback2.FormTextWatcher;

import app.listeners2.DispatchClickListener;

import app.network.client.ViewDisabler;

import app.util.ToastUtils;

/**
 * 修改支付密码
 */
public class ChangePayPwdFragment extends ToolBarCompatFragment {

    public static final int DEFAULT_FLAG = 0;

    public FragmentChangePayPwdBinding mBinding;

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.title_pay_pwd_change);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_change_pay_pwd;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        // Shared by all three fields, so editing any of them reaches the same watcher.
        FormTextWatcher watcher = new FormTextWatcher(this, 13);
        mBinding.etOldPwd.addTextChangedListener(watcher);
        mBinding.etPwd.addTextChangedListener(watcher);
        mBinding.etPwdConfirm.addTextChangedListener(watcher);

        mBinding.btnComplete.setOnClickListener(new DispatchClickListener(this, 1));
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // id tracks the view being looked up, so on failure the exception names the first missing
        // one. For example, it names et_pwd when the button and the old-password field exist but
        // et_pwd does not.
        int id = R.id.btn_complete;
        Button btnComplete = ViewBindings.findChildViewById(content, id);
        if (btnComplete != null) {
            id = R.id.et_old_pwd;
            ClearEditText etOldPwd = ViewBindings.findChildViewById(content, id);
            if (etOldPwd != null) {
                id = R.id.et_pwd;
                ClearEditText etPwd = ViewBindings.findChildViewById(content, id);
                if (etPwd != null) {
                    id = R.id.et_pwd_confirm;
                    ClearEditText etPwdConfirm = ViewBindings.findChildViewById(content, id);
                    if (etPwdConfirm != null) {
                        id = R.id.layout_old_pwd;
                        LinearLayoutCompat layoutOldPwd = ViewBindings.findChildViewById(content, id);
                        if (layoutOldPwd != null) {
                            id = R.id.layout_pwd;
                            LinearLayoutCompat layoutPwd = ViewBindings.findChildViewById(content, id);
                            if (layoutPwd != null) {
                                id = R.id.layout_pwd_confirm;
                                LinearLayoutCompat layoutPwdConfirm = ViewBindings.findChildViewById(content, id);
                                if (layoutPwdConfirm != null) {
                                    // Reached only after all seven lookups succeed; the root must
                                    // be a ConstraintLayout for the cast to succeed.
                                    mBinding = new FragmentChangePayPwdBinding((ConstraintLayout) content, btnComplete,
                                            etOldPwd, etPwd, etPwdConfirm);
                                    return view;
                                }
                            }
                        }
                    }
                }
            }
        }
        // 布局中缺少必需的控件
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Checks run in a fixed order and stop at the first failure: the new password must be exactly
     * 6 characters, then the confirmation must be too, then the two must match. For example,
     * '12345' shows the length tip, while '123456' with '123465' passes both lengths but shows the
     * mismatch tip. Only when canSubmit ends true is a request sent.
     */
    public static void submitPayPassword(ChangePayPwdFragment that) {
        boolean canSubmit = false;
        if (that.mBinding.etPwd.getText().length() != 6) {
            ToastUtils.showErrorResDelayed(R.string.tip_pay_pwd_length);
        } else if (that.mBinding.etPwdConfirm.getText().length() != 6) {
            ToastUtils.showErrorResDelayed(R.string.tip_pay_pwd_length);
        } else if (!that.mBinding.etPwdConfirm.getText().toString().equals(that.mBinding.etPwd.getText().toString())) {
            ToastUtils.showErrorRes(R.string.tip_pwd_incorrect);
        } else {
            canSubmit = true;
        }

        if (!canSubmit) {
            return;
        }
        CharSequence pwd = that.mBinding.etPwd.getText();
        // The new password is trimmed before sending, and a null text becomes a null argument; the
        // confirmation is handled the same way.
        String pwdText = pwd != null ? pwd.toString().trim() : null;
        CharSequence pwdConfirm = that.mBinding.etPwdConfirm.getText();
        // The change sends the old pay password that the form asks for (editPayPassword); the
        // request without it (updatePayPassword) is the forgotten password's, after its SMS code.
        Observable requestObservable = BusinessRequestFactory.editPayPassword(that.mBinding.etOldPwd.getText().toString().trim(),
                pwdText, pwdConfirm != null ? pwdConfirm.toString().trim() : null);
        // The complete button is passed to ViewDisabler.disable, and bindToLifecycle ends the
        // subscription with the fragment.
        Helpers.withLoading(that._mActivity, requestObservable)
                .compose(ViewDisabler.disable(that.mBinding.btnComplete))
                .compose(that.bindToLifecycle())
                .subscribe(new MultiTypeSubscriber(that, that._mActivity, 8));
    }

}
