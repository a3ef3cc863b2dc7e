package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.business.requests.EmployeeApiHolder;

import app.callback2.AlertDialogBuilder;
import app.cancellation.ActionCallback;

import java.security.SecureRandom;

/**
 * Clicks of the sub-account screen. Kind 0: the on/off switch flips and asks for confirmation
 * (confirm sends the status, cancel flips it back). Kind 1: the reset button draws a new random
 * password, names it in its question, and on confirm sends it for the account.
 */
public final class SubAccountClickListener implements View.OnClickListener {
    /** Characters a reset password is drawn from (none that read alike, as 0 and O). */
    private static final String PASSWORD_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";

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
            SecureRandom random = new SecureRandom();
            StringBuilder password = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                password.append(PASSWORD_CHARS.charAt(random.nextInt(PASSWORD_CHARS.length())));
            }
            builder.content = "确定要重置该子账号的密码吗？重置后的密码为：" + password;
            builder.callback = new app.callback2.ConfirmCallback() {
                @Override
                public void positive() {
                    int status = fragment.binding.ctvCheck.isChecked() ? 1 : 2;
                    Helpers.withLoading(fragment._mActivity, EmployeeApiHolder.employeeApi.editChildren(
                                    fragment.employeeId, fragment.userId, password.toString(), status))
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
