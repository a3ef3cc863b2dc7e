/*
 * Handles the response of an agreement request started from AboutUsFragment, and picks how to show
 * the returned agreement from the integer type given at construction. On success every type goes
 * through showAgreement, which pushes a new page onto the parent of the stored fragment. On
 * failure, types 0 and 1 stay silent and any other type shows the server message as a toast.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.content.Context;

import com.draletia.yiquantong.business.entities.AgreementEntity;
import com.draletia.yiquantong.business.entities.TaxAgentAgreementInfoBean;
import com.draletia.yiquantong.business.fragments.H5Fragment;
import com.draletia.yiquantong.business.profile.other.TaxAgentAgreementInfoFragment;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

public final class AboutUsAgreementSubscriber extends HttpSubscriber<AgreementEntity> {
    /**
     * Selects the page. 0 and 1 open H5Fragment pages with fixed titles. 2 opens the tax agent
     * agreement page with its first flag true. Any other value, such as 3, opens that page with
     * the flag false.
     */
    public final int type;
    public final AboutUsFragment fragment;

    public final void showAgreement(AgreementEntity data) {
        switch (type) {
            case 0:
                // Both H5 cases use the agreement's desc text as the page content and pass true as
                // the third argument.
                UrlRouter.startFragmentOnParent(fragment, H5Fragment.newInstance("用户隐私政策", data.getDesc(), true));
                return;
            case 1:
                UrlRouter.startFragmentOnParent(fragment, H5Fragment.newInstance("平台用户协议", data.getDesc(), true));
                return;
            case 2:
                UrlRouter.startFragmentOnParent(fragment, TaxAgentAgreementInfoFragment.newInstance(TaxAgentAgreementInfoBean.convertBean(data), true, true));
                return;
            default:
                UrlRouter.startFragmentOnParent(fragment, TaxAgentAgreementInfoFragment.newInstance(TaxAgentAgreementInfoBean.convertBean(data), false, true));
                return;
        }
    }

    @Override
    public final void onFail(int code, String msg) {
        switch (type) {
            // When the privacy policy or user agreement request fails, no message is shown to the
            // user.
            case 0:
            case 1:
                return;
            case 2:
                ToastUtils.showDelayedMessage(msg);
                return;
            default:
                ToastUtils.showDelayedMessage(msg);
                return;
        }
    }

    @Override
    public final void onSuccess(AgreementEntity data) {
        // Every branch makes the same call, so the page shown depends only on the switch inside
        // showAgreement.
        switch (type) {
            case 0:
                showAgreement(data);
                return;
            case 1:
                showAgreement(data);
                return;
            case 2:
                showAgreement(data);
                return;
            default:
                showAgreement(data);
                return;
        }
    }

    public AboutUsAgreementSubscriber(AboutUsFragment fragment, Context context, int type) {
        super(context);
        this.type = type;
        this.fragment = fragment;
    }
}
