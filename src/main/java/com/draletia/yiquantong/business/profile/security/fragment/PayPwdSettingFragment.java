/*
 * Collects a numeric pay password through NumberCodeView, either to set a new one or, when
 * resetMode is true, to change an existing one after the old one has been checked. handlePwdInput
 * is a small state machine over the shared fields oldPwd and firstPwd: each entry either records
 * the first password, compares the repeat with it, or sends the old password to be verified.
 * submitPwd then sends firstPwd through setPayPassword or editPayPassword. mBinding is built in
 * onCreateView and must exist before initUI or either static method runs.
 */
package com.draletia.yiquantong.business.profile.security.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.FragmentResponseSubscriber;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.widget.NumberCodeView;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentPayPwdSettingBinding;

import app.listeners2.PayPwdSettingCallback;
import app.listeners2.DispatchClickListener;
import app.network.client.ViewDisabler;
import app.util.ToastUtils;

public class PayPwdSettingFragment extends ToolBarCompatFragment{

    public static final int CLASS_INIT = 0;

    public FragmentPayPwdSettingBinding mBinding;
    /**
     * 旧密码
     */
    public String oldPwd;
    /**
     * 第一次输入的密码
     */
    public String firstPwd;
    /**
     * 是否是重置密码模式，默认是设置密码
     */
    public boolean resetMode = false;

    @Override
    public final void initUI(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if(arguments != null) {
            String title = arguments.getString("title");
            setToolTitle(title);
        }
        // initUI passes 2 here and submitPwd passes 0 and 1, so each of the three requests reaches
        // PayPwdSettingCallback with a distinct int.
        Helpers.withLoading(_mActivity, BusinessRequestFactory.isSetPayPassword())
                .compose(bindToLifecycle())
                .subscribe(new PayPwdSettingCallback(this, _mActivity, 2));

        mBinding.numberCodeView.anchorView = mBinding.btnSubmit;
        mBinding.numberCodeView.setCallback(new androidx.constraintlayout.core.state.a_2(this, 25));
        // The inner EditText gets focus before showSoftInput, so the keyboard opens on the code
        // field.
        View view = mBinding.numberCodeView.getEditText();
        view.requestFocus();
        showSoftInput(view);

        mBinding.btnSubmit.setOnClickListener(new DispatchClickListener(this, 4));
    }

    /**
     * Requires firstPwd to be set by handlePwdInput, and in reset mode oldPwd as well. Reset mode
     * passes firstPwd as both the new and the repeated value, because only the single stored entry
     * exists here.
     */
    public static void submitPwd(PayPwdSettingFragment fragment) {
        if(fragment.resetMode) {
            Helpers.withLoading(fragment._mActivity, BusinessRequestFactory.editPayPassword(fragment.oldPwd,
                    fragment.firstPwd, fragment.firstPwd))
                    .compose(ViewDisabler.disable(fragment.mBinding.btnSubmit))
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new PayPwdSettingCallback(fragment, fragment._mActivity, 0));
        }else {
            // Set mode sends firstPwd, as reset mode does.
            Helpers.withLoading(fragment._mActivity, BusinessRequestFactory.setPayPassword(fragment.firstPwd))
                    .compose(ViewDisabler.disable(fragment.mBinding.btnSubmit))
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new PayPwdSettingCallback(fragment, fragment._mActivity, 1));
        }

    }

    /**
     * Handles each entry. Example in set mode: entering 123456 stores it in firstPwd, clears the
     * field, shows submit and asks for a repeat. Entering 123456 again matches and changes
     * nothing, so submit stays visible. Entering 654321 instead shows a toast and sets firstPwd to
     * null, which TextUtils.isEmpty treats as empty, so the next entry starts over.
     */
    public static void handlePwdInput(PayPwdSettingFragment fragment, String text) {
        if(!fragment.resetMode) {
            if (TextUtils.isEmpty(fragment.firstPwd)) {
                fragment.firstPwd = text;
                fragment.mBinding.btnSubmit.setVisibility(View.VISIBLE);
                fragment.mBinding.hintPwd.setVisibility(View.GONE);
                fragment.mBinding.numberCodeView.setText("");
                fragment.mBinding.label.setText("请再次输入");
            }else {
                if(!fragment.firstPwd.equals(text)) {
                    ToastUtils.showDelayedMessage("两次输入的密码不一样,请重新输入");
                    fragment.mBinding.numberCodeView.setText("");
                    // null and "" both count as empty for the isEmpty check above, so either value
                    // returns the flow to the first entry.
                    fragment.firstPwd = null;
                    fragment.mBinding.btnSubmit.setVisibility(View.GONE);
                    fragment.mBinding.hintPwd.setVisibility(View.VISIBLE);
                    fragment.mBinding.label.setText("设置支付密码，用于支付验证");
                }
            }
        }else {// 重置密码
            // oldPwd is not assigned in this class. While it stays empty, every entry goes to
            // verifyPayPassword, and the entered text is passed to FragmentResponseSubscriber with
            // tag 6.
            if(TextUtils.isEmpty(fragment.oldPwd)) {
                // 输入旧密码
                Helpers.withLoading(fragment._mActivity, RequestHelper.verifyPayPassword(text))
                        .compose(fragment.bindToLifecycle())
                        .subscribe(new FragmentResponseSubscriber(fragment, fragment._mActivity, text, 6));
            }else {// 输入新密码
                // Same two-entry flow as set mode. A mismatch clears only firstPwd and keeps
                // oldPwd, so the user re-enters just the new password, under the new-password
                // label.
                if(TextUtils.isEmpty(fragment.firstPwd)) {
                    fragment.firstPwd = text;
                    fragment.mBinding.btnSubmit.setVisibility(View.VISIBLE);
                    fragment.mBinding.hintPwd.setVisibility(View.GONE);
                    fragment.mBinding.numberCodeView.setText("");
                    fragment.mBinding.label.setText("请再次输入");
                }else {
                    if(!fragment.firstPwd.equals(text)) {
                        ToastUtils.showDelayedMessage("两次输入的密码不一样,请重新输入");
                        fragment.mBinding.numberCodeView.setText("");
                        fragment.firstPwd = null;
                        fragment.mBinding.btnSubmit.setVisibility(View.GONE);
                        fragment.mBinding.hintPwd.setVisibility(View.VISIBLE);
                        fragment.mBinding.label.setText("设置新的支付密码");
                    }
                }
            }
        }
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_pay_pwd_setting;
    }

    @Override
    public final String getToolbarTitle() {
        // Empty; any visible title comes from the "title" argument applied in initUI.
        return "";
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarBackground(getResources().getColor(R.color.white));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same lookup pattern as the other screens: id tracks the current lookup so the thrown
        // message names the first missing child, and the root must be a ConstraintLayout for the
        // cast.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        int id = R.id.btn_submit;
        Button submitButton = ViewBindings.findChildViewById(content, id);
        if (submitButton != null) {
            id = R.id.hint_pwd;
            TextView hintView = ViewBindings.findChildViewById(content, id);
            if (hintView != null) {
                id = R.id.label;
                TextView labelView = ViewBindings.findChildViewById(content, id);
                if (labelView != null) {
                    id = R.id.number_code_view;
                    NumberCodeView codeView = ViewBindings.findChildViewById(content, id);
                    if (codeView != null) {
                        mBinding = new FragmentPayPwdSettingBinding((ConstraintLayout) content, submitButton,
                                hintView, labelView, codeView);
                        return view;
                    }
                }
            }
        }
        // 缺少布局中必需的子视图
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
