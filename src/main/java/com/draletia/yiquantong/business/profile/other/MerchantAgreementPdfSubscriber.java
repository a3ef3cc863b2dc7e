/*
 * Handles the reply to a request made for the merchant agreement fragment, and the int code given
 * at construction decides what success means. Code 0 expects a FeeAgreementDownloadPdfEntity and
 * shows or hides the fragment's tvFileName entry. Any other code closes the fragment through
 * pop(). A failure shows the server's message as a toast whatever the code.
 */
package com.draletia.yiquantong.business.profile.other;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.FeeAgreementDownloadPdfEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

public final class MerchantAgreementPdfSubscriber extends HttpSubscriber {
    public final int action;
    public final MerchantUserAgreementInfoFragment fragment;

    public MerchantAgreementPdfSubscriber(MerchantUserAgreementInfoFragment merchantUserAgreementInfoFragment, FragmentActivity fragmentActivity, int i) {
        super(fragmentActivity);
        action = i;
        fragment = merchantUserAgreementInfoFragment;
    }

    @Override
    public final void onFail(int i, String str) {
        switch (action) {
            case 0:
                ToastUtils.showInfo(str);
                return;
            default:
                ToastUtils.showInfo(str);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        MerchantUserAgreementInfoFragment merchantUserAgreementInfoFragment;
        switch (action) {
            case 0:
                // Show the PDF entry only when a file URL came back, keeping the URL in its tag
                merchantUserAgreementInfoFragment = fragment;
                // The cast holds only if the request behind code 0 yields a
                // FeeAgreementDownloadPdfEntity; any other type throws ClassCastException here.
                String file_url = ((FeeAgreementDownloadPdfEntity) obj).getFile_url();
                // isEmpty is true for both a null and an empty URL, so either one hides the entry.
                if (TextUtils.isEmpty(file_url)) {
                    merchantUserAgreementInfoFragment.binding.tvFileName.setVisibility(View.GONE);
                    return;
                } else {
                    merchantUserAgreementInfoFragment.binding.tvFileName.setVisibility(View.VISIBLE);
                    // The URL is kept on the view's tag, so it stays with tvFileName rather than
                    // in a field of the fragment.
                    merchantUserAgreementInfoFragment.binding.tvFileName.setTag(file_url);
                    return;
                }
            default:
                // Any non-zero code ignores obj and only pops the fragment.
                merchantUserAgreementInfoFragment = fragment;
                merchantUserAgreementInfoFragment.pop();
                return;
        }
    }
}
