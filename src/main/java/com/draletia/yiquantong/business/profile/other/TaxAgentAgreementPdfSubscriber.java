/*
 * Handles the reply to a request made for the tax agent agreement fragment, and the constructor's
 * int code decides how success is treated. Code 0 expects a PDFEntity: it shows tvFileName with
 * the PDF URL stored as its tag, or hides it when no URL came back. Every other code closes the
 * fragment with pop(). A failure shows the server's message as a toast whatever the code.
 */
package com.draletia.yiquantong.business.profile.other;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.PDFEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

public final class TaxAgentAgreementPdfSubscriber extends HttpSubscriber {
    public final int action;
    public final TaxAgentAgreementInfoFragment fragment;

    public TaxAgentAgreementPdfSubscriber(TaxAgentAgreementInfoFragment taxAgentAgreementInfoFragment, FragmentActivity fragmentActivity, int i) {
        super(fragmentActivity);
        action = i;
        fragment = taxAgentAgreementInfoFragment;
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
        TaxAgentAgreementInfoFragment taxAgentAgreementInfoFragment;
        switch (action) {
            case 0:
                // Show the PDF entry only when a URL came back, keeping the URL in its tag
                taxAgentAgreementInfoFragment = fragment;
                // Requests answered under code 0 must yield a PDFEntity, or this cast throws
                // ClassCastException.
                String pdfUrl = ((PDFEntity) obj).getPdfUrl();
                // A null URL and an empty URL both count as missing here.
                if (TextUtils.isEmpty(pdfUrl)) {
                    taxAgentAgreementInfoFragment.binding.tvFileName.setVisibility(View.GONE);
                    return;
                } else {
                    taxAgentAgreementInfoFragment.binding.tvFileName.setVisibility(View.VISIBLE);
                    taxAgentAgreementInfoFragment.binding.tvFileName.setTag(pdfUrl);
                    return;
                }
            default:
                // Non-zero codes ignore obj entirely.
                taxAgentAgreementInfoFragment = fragment;
                taxAgentAgreementInfoFragment.pop();
                return;
        }
    }
}
