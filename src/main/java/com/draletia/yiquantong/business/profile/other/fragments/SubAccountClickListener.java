package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.business.requests.EmployeeApiHolder;

import app.callback2.AlertDialogBuilder;
import app.cancellation.ActionCallback;

/**
 * Clicks of the sub-account screen. Kind 0: the on/off switch flips and asks for confirmation
 * (confirm sends the status, cancel flips it back). Kind 1: the reset button asks, then sends the
 * account with the reset password.
 */
public final class SubAccountClickListener implements View.OnClickListener {
    /** Password the reset sends; the form's passwd field carries it. */
    public static final String RESET_PASSWORD = "123456";

    public final StaffSubAccountFragment fragment;
    public final int kind;

    public SubAccountClickListener(StaffSubAccountFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "提示";
        if (kind == 0) {
            fragment.binding.ctvCheck.toggle();
            builder.content = fragment.binding.ctvCheck.isChecked() ? "确定要启用该子账号吗？" : "确定要停用该子账号吗？";
            builder.callback = new ActionCallback(fragment, 19);
        } else {
            builder.content = "确定要重置该子账号的密码吗？";
            builder.callback = new app.callback2.ConfirmCallback() {
                @Override
                public void positive() {
                    int status = fragment.binding.ctvCheck.isChecked() ? 1 : 2;
                    Helpers.withLoading(fragment._mActivity, EmployeeApiHolder.employeeApi.editChildren(
                                    fragment.employeeId, fragment.userId, RESET_PASSWORD, status))
                            .compose(fragment.bindToLifecycle())
                            .subscribe(new MultiTypeSubscriber(fragment, fragment._mActivity, 3));
                }

                @Override
                public void negative() {
                }
            };
        }
        fragment.alertDialog = builder.show(fragment.getChildFragmentManager());
    }
}
