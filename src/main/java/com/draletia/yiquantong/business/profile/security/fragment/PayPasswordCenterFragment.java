/*
 * Shows the pay-password center screen. onCreateView inflates the layout through the base class,
 * checks that four required child views are present and builds FragmentPayPasswordBinding, which
 * initUI then uses. initUI applies an optional "title" argument and starts the isSetPayPassword
 * request, whose result goes to a MultiTypeSubscriber with tag 12. It also attaches
 * PayPasswordCenterListener to the forget row with tag 0 and to the setting row with tag 1.
 */
package com.draletia.yiquantong.business.profile.security.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.fragments.MultiTypeSubscriber;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentPayPasswordBinding;

import app.listeners2.PayPasswordCenterListener;

public class PayPasswordCenterFragment extends ToolBarCompatFragment {

    public static final int CLASS_INIT = 0;

    public FragmentPayPasswordBinding mBinding;

    @Override
    public final void initUI(final Bundle savedInstanceState) {
        final Bundle arguments = getArguments();
        if (arguments != null) {
            // getString returns null when the bundle has no "title", so setToolTitle is still
            // called, with null, whenever any arguments are present.
            final String title = arguments.getString("title");
            setToolTitle(title);
        }
        // bindToLifecycle ties the subscription to the fragment's lifecycle, so the result is not
        // delivered after the matching lifecycle event.
        Helpers.withLoading(_mActivity, BusinessRequestFactory.isSetPayPassword())
                .compose(bindToLifecycle())
                .subscribe(new MultiTypeSubscriber(this, _mActivity, 12));

        // initUI reads mBinding, which is assigned only in onCreateView, so onCreateView must have
        // completed before initUI runs.
        mBinding.tvPayPwdForget.setOnClickListener(new PayPasswordCenterListener(this, 0));
        mBinding.tvPayPwdSetting.setOnClickListener(new PayPasswordCenterListener(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // id is reassigned before each lookup, so on failure it still holds the first missing
        // view's id, e.g. a missing tv_pay_pwd_setting is reported by that name and not as line.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        int id = R.id.line;
        View line = ViewBindings.findChildViewById(content, id);
        if (line != null) {
            id = R.id.tv_pay_pwd_forget;
            TextView forgetView = ViewBindings.findChildViewById(content, id);
            if (forgetView != null) {
                id = R.id.tv_pay_pwd_setting;
                TextView settingView = ViewBindings.findChildViewById(content, id);
                if (settingView != null) {
                    id = R.id.view_pay_pwd;
                    ConstraintLayout payPwdView = ViewBindings.findChildViewById(content, id);
                    if (payPwdView != null) {
                        // The view returned by getContent is cast to ConstraintLayout, so the
                        // layout's root must be that type or the cast throws ClassCastException.
                        mBinding = new FragmentPayPasswordBinding((ConstraintLayout) content, line, forgetView,
                                settingView);
                        return view;
                    }
                }
            }
        }
        // 缺少布局中必需的子视图
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_pay_password;
    }

    @Override
    public final String getToolbarTitle() {
        // Fixed title; initUI also calls setToolTitle when arguments are present.
        return "支付密码";
    }
}
