/*
 * Handles the response to an agreement-text request made from the login screen. On success it
 * opens the returned description in an H5Fragment titled with the agreement's name, pushed from
 * the LoginFragment. On failure it only shows the error message.
 */
package com.draletia.yiquantong.business.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.AgreementEntity;
import com.draletia.yiquantong.business.entities.CheckAgreementBean;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

public final class AgreementDescSubscriber extends HttpSubscriber {

    public final LoginFragment loginFragment;
    public final CheckAgreementBean.NoCheckAgreementBean agreementBean;

    public AgreementDescSubscriber(LoginFragment loginFragment,
                                   FragmentActivity activity,
                                   CheckAgreementBean.NoCheckAgreementBean agreementBean) {
        super(activity);
        this.loginFragment = loginFragment;
        this.agreementBean = agreementBean;

    }

    @Override
    public final void onSuccess(Object o) {
        // The payload must be an AgreementEntity; any other type throws ClassCastException.
        AgreementEntity entity = (AgreementEntity) o;
        String desc = entity.getDesc();
        loginFragment.start(H5Fragment.newInstance(agreementBean.getName(), desc, true));
    }

    @Override
    public final void onFail(int errCode, String errMsg) {
        ToastUtils.showDelayedMessage(errMsg);
    }
}
