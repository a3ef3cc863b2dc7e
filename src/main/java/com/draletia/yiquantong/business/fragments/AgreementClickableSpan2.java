/*
 * Defines a clickable span that opens one agreement when its part of the login screen's consent
 * text is tapped, showing the link without an underline.
 */
package com.draletia.yiquantong.business.fragments;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.draletia.yiquantong.business.entities.CheckAgreementBean;

public final class AgreementClickableSpan2 extends ClickableSpan {
    public final CheckAgreementSubscriber2 subscriber;
    public final CheckAgreementBean.NoCheckAgreementBean agreement;

    @Override
    public final void onClick(View widget) {
        // Hands the agreement to LoginFragment.loadAgreement, using the LoginFragment held by the
        // subscriber that built this span.
        LoginFragment.loadAgreement(this.subscriber.fragment, this.agreement);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // super.updateDrawState applies the link colour and turns the underline on, so the
        // underline is switched off afterwards and the colour is kept.
        ds.setUnderlineText(false);
    }

    public AgreementClickableSpan2(CheckAgreementSubscriber2 subscriber, CheckAgreementBean.NoCheckAgreementBean noCheckAgreementBean) {
        super();
        this.subscriber = subscriber;
        this.agreement = noCheckAgreementBean;
    }
}
