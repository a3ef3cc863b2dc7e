/*
 * Handles the server replies to the two requests of BindPayPhoneFragment: sending the SMS code and
 * binding the phone. The type given at construction says which request this subscriber serves, and
 * every reply, success or failure, shows a toast.
 */
package app.listeners2;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.profile.security.fragment.BindPayPhoneFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

/**
 * Binding a pay phone: 0 the SMS code was sent (a failure resets the count-down), 1 the phone was
 * bound and the screen closes.
 */
public final class VerifyCodeSubscriber extends HttpSubscriber<Object> {
    public final BindPayPhoneFragment fragment;
    public final int type;

    public VerifyCodeSubscriber(BindPayPhoneFragment fragment, FragmentActivity activity, int type) {
        super(activity);
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onSuccess(Object data) {
        switch (type) {
            case 0:
                ToastUtils.showDelayedTip("发送验证码成功");
                return;
            default:
                ToastUtils.showDelayedTip("绑定成功");
                fragment.popDelay(500);
        }
    }

    @Override
    public void onFail(int code, String msg) {
        ToastUtils.showDelayedMessage(msg);
        // Only a failed code request resets the count-down; a failed bind leaves the code view as
        // it is.
        if (type == 0) {
            fragment.mBinding.phoneCode.reset();
        }
    }
}
