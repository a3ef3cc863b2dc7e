/*
 * Opens an H5Fragment built from the span's agreement name and the description returned by a
 * successful agreement query. It is started through the fragment held by the span's subscriber.
 * Failed queries are ignored.
 */
package com.draletia.yiquantong.business.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.AgreementEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

/** 协议查询订阅者 */
public final class AgreementSubscriber extends HttpSubscriber {
    public final AgreementClickableSpan span;

    public AgreementSubscriber(AgreementClickableSpan span, FragmentActivity activity) {
        super(activity);
        this.span = span;
    }

    @Override
    public void onSuccess(Object o) {
        // The response must be an AgreementEntity, or the cast throws ClassCastException before
        // anything is started.
        String desc = ((AgreementEntity) o).getDesc();

        // 跳转
        H5Fragment fragment = H5Fragment.newInstance(this.span.agreement.getName(), desc, true);
        this.span.subscriber.fragment.start(fragment);
    }

    @Override
    public void onFail(int code, String message) {

    }
}
