/*
 * Handles taps on the pay page. Modes 0 and 1 select Alipay or WeChat as an exclusive pair of
 * checked views. Any other mode starts payment with whichever method is checked.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import app.util.ToastUtils;

public final class PayOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final PayFragment fragment;

    public PayOptionClickListener(PayFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                fragment.payBinding.ctvAlipay.setChecked(true);
                fragment.payBinding.ctvWeichat.setChecked(false);
                break;
            case 1:
                fragment.payBinding.ctvAlipay.setChecked(false);
                fragment.payBinding.ctvWeichat.setChecked(true);
                break;
            default:
                // When Alipay is checked, requestPayment(false) is called. Otherwise the WeChat
                // path is taken, even if neither box is checked. requestPayment(true) runs only
                // when the WeChat app is installed; if it is not, a toast says so.
                if (fragment.payBinding.ctvAlipay.isChecked()) {
                    fragment.requestPayment(false);
                } else {
                    if (fragment.wxApi.isWXAppInstalled()) {
                        fragment.requestPayment(true);
                    } else {
                        ToastUtils.showDelayedMessage("手机没有安装微信");
                    }
                }
                break;
        }

    }
}
