/*
 * Handles the responses of the pay-phone unbind flow for UnBindPayPhoneFragment, chosen by mode.
 * Mode 0 puts the bound phone into the code field and disables it, and mode 1 confirms the unbind
 * and replaces this page with BindPayPhoneFragment. Mode 2 confirms a submission, and any other
 * value confirms that a verification code was sent. Every failure shows the server message, and in
 * the code-sending mode it also resets the phoneCode view.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.WithDrawPhoneEntity;
import com.draletia.yiquantong.business.profile.security.fragment.BindPayPhoneFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

public final class UnBindPhoneObserver extends HttpSubscriber {
    public final int mode;
    public final UnBindPayPhoneFragment fragment;

    public UnBindPhoneObserver(UnBindPayPhoneFragment fragment, FragmentActivity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object data) {
        switch (mode) {
            case 0: {
                WithDrawPhoneEntity result = (WithDrawPhoneEntity) data;
                fragment.binding.phoneCode.setText(result.getBind_phone());
                // Disabling the field keeps the fetched number from being edited.
                fragment.binding.phoneCode.setEnabled(false);
                return;
            }
            case 1: {
                ToastUtils.showDelayedTip("解绑成功");
                // startWithPop opens the bind page and removes this one, so going back does not
                // return to the unbind screen.
                fragment.startWithPop(new BindPayPhoneFragment());
                return;
            }
            case 2: {
                ToastUtils.showDelayedTip("提交信息成功");
                return;
            }
            default: {
                ToastUtils.showDelayedTip("发送验证码成功");
            }
        }
    }

    @Override
    public final void onFail(int errorCode, String message) {
        switch (mode) {
            case 0: {
                ToastUtils.showDelayedMessage(message);
                return;
            }
            case 1: {
                ToastUtils.showDelayedMessage(message);
                return;
            }
            case 2: {
                ToastUtils.showDelayedMessage(message);
                return;
            }
            default: {
                ToastUtils.showDelayedMessage(message);
                // Only the code-sending mode resets phoneCode after a failure; every other mode
                // leaves the view as it is.
                fragment.binding.phoneCode.reset();
            }
        }
    }
}
