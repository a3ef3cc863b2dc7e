/*
 * Receives the annual service agreement from the server for the fee payment page. It shows the
 * agreement text in an AgreementFragment dialog whose confirm button reads "agree and pay". A
 * failure shows the server message.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.ServiceProtocolEntity;
import com.draletia.yiquantong.business.fragments.AgreementFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

public final class YearServiceProtocolCallback extends HttpSubscriber {
    public final XZYearServiceFeePayFragment fragment;

    public YearServiceProtocolCallback(XZYearServiceFeePayFragment fragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object obj2) {
        // The reply and its agreement info are dereferenced without null checks, so a reply
        // lacking either throws here. The dialog is hosted on the page's child fragment manager.
        AgreementFragment.newInstance(((ServiceProtocolEntity) obj2).getUserServiceAgreementInfo().getNew_desc(), "同意并支付").showWithCallback(fragment.getChildFragmentManager(), new androidx.constraintlayout.core.state.a_2(this, 21));
    }

    @Override
    public void onFail(int code, String msg) {
        ToastUtils.showDelayedMessage(msg);
    }
}
