/*
 * Makes one agreement name in the consent text tappable. A tap requests that agreement by its key,
 * observed on the main thread and bound to the registration fragment's lifecycle, and hands the
 * reply to an AgreementSubscriber. The span is drawn without an underline.
 */
package com.draletia.yiquantong.business.fragments;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.draletia.yiquantong.business.entities.CheckAgreementBean;
import com.draletia.yiquantong.business.requests.RequestHelper;

public final class AgreementClickableSpan
extends ClickableSpan {
    public final CheckAgreementBean.NoCheckAgreementBean agreement;
    public final CheckAgreementSubscriber subscriber;

    public AgreementClickableSpan(CheckAgreementSubscriber checkAgreementSubscriber, CheckAgreementBean.NoCheckAgreementBean noCheckAgreementBean) {
        this.subscriber = checkAgreementSubscriber;
        this.agreement = noCheckAgreementBean;
    }

    @Override
    public void onClick(View view) {
        // The fragment comes from the shared CheckAgreementSubscriber, so its lifecycle binding
        // ends the subscription when that fragment goes away.
        com.alibaba.fastjson.asm.Helpers.onMainThread(RequestHelper.getAgreement(this.agreement.getKey())).compose(this.subscriber.fragment.bindToLifecycle()).subscribe(new AgreementSubscriber(this, RegisterFragment.activityOf(this.subscriber.fragment)));
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        // ClickableSpan's own updateDrawState sets the link color and turns the underline on, so
        // the underline is cleared after it and the color stays.
        textPaint.setUnderlineText(false);
    }

}
