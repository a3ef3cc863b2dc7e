/*
 * Handles the payment result for YearServiceFeePayFragment. On success it shows a toast and sets
 * the session user's status to 1. It stores the fee minus the fragment's virtual balance as the
 * user's service-fee amount and saves the user back to the session. It then opens the annual-fee
 * record page and pops back to HomeMainFragment. Failure shows the message in a toast, and cancel
 * does nothing.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.Fragment;

import app.session.UserSession;
import app.util.ToastUtils;
import pay.PayCallback;
import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.business.fragments.HomeMainFragment;
import com.draletia.yiquantong.core.app.RxSupportFragment;

import java.math.BigDecimal;

public final class YearServiceFeePayCallback implements PayCallback {
    public final YearServiceFeePayFragment fragment;

    public YearServiceFeePayCallback(YearServiceFeePayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPaySuccess() {
        ToastUtils.showDelayedTip("支付成功");
        UserBean user = UserSession.getInstance().getUser();
        user.setStatus(1);
        // The subtraction is done in BigDecimal and then converted to double. For example, a fee
        // of 300 with a virtual balance of 50 stores 250.0.
        double amount = Double.parseDouble(String.valueOf(fragment.serviceFeeAmount.subtract(new BigDecimal(fragment.virtualBalance)).doubleValue()));
        user.setUserServiceFeeAmount(amount);
        UserSession.getInstance().setUser(user);
        Fragment parentFragment = this.fragment.getParentFragment();
        // Navigation runs from the parent when the parent is an RxSupportFragment, and from this
        // fragment otherwise.
        if(parentFragment instanceof RxSupportFragment) {
            ((RxSupportFragment)parentFragment).startWithPopTo(PayServiceRecordFragment.newInstance("年服务费记录"), HomeMainFragment.class, false);
        } else {
            this.fragment.startWithPopTo(PayServiceRecordFragment.newInstance("年服务费记录"), HomeMainFragment.class, false);
        }

    }

    @Override
    public final void onPayFailure(String msg) {
        ToastUtils.showDelayedTip("支付失败：" + msg);
    }

    @Override
    public final void onPayCancel() {
    }
}
