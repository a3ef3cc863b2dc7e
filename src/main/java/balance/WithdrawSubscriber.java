/*
 * Handles three withdraw-page requests, told apart by the mode fixed at construction. Mode 0 takes
 * the fee details, mode 1 the phone-bind result, and any other value the withdrawal submission.
 * Success data is cast per mode, so mode 0 must only serve a request whose data is a
 * WithdrawFeeBean.
 */
package balance;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.profile.balance.beans.WithdrawFeeBean;
import com.draletia.yiquantong.business.profile.balance.fragments.WithDrawFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.event.WithdrawSuccessEvent;
import app.util.ToastUtils;

public final class WithdrawSubscriber extends HttpSubscriber<Object> {
    public final int mode;
    public final WithDrawFragment fragment;

    public WithdrawSubscriber(WithDrawFragment fragment, FragmentActivity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object data) {
        switch (mode){
            case 0:
                WithdrawFeeBean bean = (WithdrawFeeBean) data;
                // The fee is kept on the page for the submit check. In the tip, %1$s takes the
                // maximum daily amount and %2$s the time range, for example 50000 and 09:00-17:00.
                fragment.withdrawFee = bean.getWithdrawFee();
                fragment.binding.tvWithdrawTip.setText(String.format("* 说明：\n" +
                                "1、当日最大可提现额度为%1$s。\n" +
                                "2、因提现到对公账户受第三方支付平台限制，每日于%2$s时间段内提现，可实现2小时内到账，非此时间范围的提现将于次日到账。",
                        bean.getMaxWithdrawApplyAmount(), bean.getWithdrawTimeRange()));
                break;
            // Mode 1 is the phone bind sent by WithdrawActionHandler; loadBalance then refetches
            // the page's account data.
            case 1:
                ToastUtils.showDelayedTip("绑定成功");
                fragment.loadBalance();
                break;
            default:
                ToastUtils.showDelayedTip("提交成功");
                // The success event is posted on the default EventBus before the page is popped,
                // so other subscribers learn of the withdrawal.
                org.greenrobot.eventbus.EventBus.getDefault().post(new WithdrawSuccessEvent());
                fragment.pop();
                break;
        }
    }

    @Override
    public final void onFail(int errorCode, String errorMsg) {
        switch (mode){
            // A failed bind shows the message and reopens the code dialog for the account number
            // on screen, so the user can retry.
            case 1:
                ToastUtils.showDelayedMessage(errorMsg);
                fragment.showPhoneCodeDialog(fragment.binding.tvBankInfo.getText());
                break;
            // A failed fee request is silent and does not set withdrawFee.
            case 0:
                break;
            default:
                ToastUtils.showDelayedMessage(errorMsg);
                break;
        }

    }
}
