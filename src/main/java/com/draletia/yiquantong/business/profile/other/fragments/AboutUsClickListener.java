/*
 * Routes a click on an AboutUsFragment entry to an action chosen by type. Types 0, 2 and 3 call
 * static loaders on the fragment, type 1 requests the user agreement itself, and any other value
 * runs checkUpdate.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.business.requests.RequestHelper;

import io.reactivex.Observable;

public final class AboutUsClickListener implements View.OnClickListener {
    public final int type;
    public final AboutUsFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                AboutUsFragment.loadPrivacyPolicy(fragment);
                return;
            case 1:
                Observable observable = RequestHelper.getAgreement("user_agreement");
                // Wraps the request in a loading indicator and binds it to the fragment lifecycle,
                // then passes the result to a subscriber with type 1, which opens it as an H5
                // page.
                Helpers.withLoading(fragment.getActivity(), observable).compose(fragment.bindToLifecycle()).subscribe(new AboutUsAgreementSubscriber(fragment, fragment.getContext(), 1));
                return;
            case 2:
                AboutUsFragment.loadTaxAgencyAgreement(fragment);
                return;
            case 3:
                AboutUsFragment.loadAgencyBillWarnAgreement(fragment);
                return;
            default:
                AboutUsFragment.checkUpdate(fragment);
                return;
        }
    }

    public AboutUsClickListener(AboutUsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
