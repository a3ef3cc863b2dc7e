/*
 * Handles the results of payment-password HTTP requests for PayPwdSettingFragment, with the int
 * type deciding what a success does. Types 0 and 1 show a success toast and pop the fragment
 * through popDelay(500). Any other type reads a SetPayPasswordBean and switches the screen into
 * reset mode when a password is already set. A failure of any type shows the server message as an
 * error toast.
 */
package app.listeners2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.profile.security.beans.SetPayPasswordBean;
import com.draletia.yiquantong.business.profile.security.fragment.PayPwdSettingFragment;
import app.util.ToastUtils;
import com.draletia.yiquantong.core.http.HttpSubscriber;

public final class PayPwdSettingCallback extends HttpSubscriber {

    public final PayPwdSettingFragment fragment;
    public final int type;

    public PayPwdSettingCallback(PayPwdSettingFragment fragment,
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
                ToastUtils.showInfo("修改成功");
                // Static field read; loads the fragment class
                int iTmp = PayPwdSettingFragment.CLASS_INIT;
                fragment.popDelay(500);
                break;
            case 1:
                ToastUtils.showInfo("设置成功");
                int iVar = PayPwdSettingFragment.CLASS_INIT;
                fragment.popDelay(500);
                break;
            default:
                //是否设置
                fragment.resetMode = ((SetPayPasswordBean)data).isSetPayPwd();
                if (fragment.resetMode){
                    fragment.mBinding.hintPwd.setVisibility(View.GONE);
                    fragment.mBinding.btnSubmit.setVisibility(View.GONE);
                    fragment.mBinding.label.setText("请输入支付密码");
                }
                break;
        }
    }

    @Override
    public void onFail(int status, String message) {
        switch (type){
            case 0:
                ToastUtils.showError(message);
                break;
            case 1:
                ToastUtils.showError(message);
                break;
            default:
                ToastUtils.showError(message);
        }
    }
}
