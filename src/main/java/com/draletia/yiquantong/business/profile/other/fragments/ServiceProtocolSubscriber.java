/*
 * Receives the service agreement response for the year service fee payment and shows the agreement
 * text in an AgreementFragment. When the user confirms, it calls back into
 * YearServiceFeePayFragment with the amount given at construction. Failures only show the server
 * message as a toast.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import app.util.ToastUtils;

import com.draletia.yiquantong.business.entities.ServiceProtocolEntity;
import com.draletia.yiquantong.business.fragments.AgreementFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

public final class ServiceProtocolSubscriber extends HttpSubscriber {

    public final YearServiceFeePayFragment fragment;
    public final double amount;

    public ServiceProtocolSubscriber(YearServiceFeePayFragment yearServiceFeePayFragment, FragmentActivity hostActivity, double mAmount) {
        super(hostActivity);
        this.fragment = yearServiceFeePayFragment;
        this.amount = mAmount;
    }

    @Override
    public final void onSuccess(Object o) {
        ServiceProtocolEntity serviceProtocolEntity = (ServiceProtocolEntity) o;
        String text = "\u540c\u610f\u5E76\u652F\u4ED8";
        // The shorter button label is used only when the virtual balance is positive and nothing
        // remains to pay. For example, balance 50.0 with amount 0.0 gets the shorter label, while
        // balance 50.0 with amount 12.5 keeps the default.
        if (this.fragment.virtualBalance > 0.0 && this.amount <= 0.0) {
            text = "\u540c\u610f";
        }
        AgreementFragment newInstance = AgreementFragment.newInstance(serviceProtocolEntity.getUserServiceAgreementInfo().getNew_desc(), text);
        double amount = ServiceProtocolSubscriber.this.amount;
        YearServiceFeePayFragment payFragment = this.fragment;
        newInstance.showWithCallback(payFragment.getChildFragmentManager(),
                () -> YearServiceFeePayFragment.handleAgreementConfirmed(payFragment, amount, newInstance));
    }

    @Override
    public final void onFail(int code, String message) {
        ToastUtils.showDelayedMessage(message);
    }


}
