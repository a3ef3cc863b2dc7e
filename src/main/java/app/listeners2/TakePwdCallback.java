/*
 * Receives HTTP results for TakePwdFragment: type 0 is for sending a verification code, and any
 * other type is for submitting the new password. A success shows a delayed tip, and a successful
 * submit also pops the fragment through popDelay(500).
 */
package app.listeners2;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.profile.security.fragment.TakePwdFragment;
import app.util.ToastUtils;
import com.draletia.yiquantong.core.http.HttpSubscriber;

public final class TakePwdCallback extends HttpSubscriber {

    public final TakePwdFragment fragment;
    public final int type;

    public TakePwdCallback(TakePwdFragment fragment,
                           FragmentActivity activity,
                           int type) {
        super(activity);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        switch (type){
            case 0:
                ToastUtils.showDelayedTip("发送验证码成功");
                break;
            default:
                TakePwdFragment fragment = this.fragment;
                // btnComplete is enabled again on both the success and the failure path of a
                // submit, so it does not stay disabled whatever the outcome.
                fragment.mBinding.btnComplete.setEnabled(true);
                ToastUtils.showDelayedTip("提交成功");
                fragment.popDelay(500);
        }
    }

    @Override
    public void onFail(int status, String message) {
        switch (type){
            case 0:
                ToastUtils.showDelayedMessage(message);
                // Only a failed code request resets phoneCode; a failed submit leaves it alone.
                fragment.mBinding.phoneCode.reset();
                break;
            default:
                fragment.mBinding.btnComplete.setEnabled(true);
                ToastUtils.showDelayedMessage(message);
        }
    }
}
