/*
 * Handles the result of authorized-delegation HTTP requests. The mode fixed at construction
 * decides how the untyped target and data are read. In mode 0 the target is a signature callback,
 * and success pops the fragment it holds. In any other mode the target is the delegation fragment
 * and the data is a bean: its agreement HTML goes into the web view, and its PDF link goes onto
 * the file-name label's tag. Failures in every mode show the error message as a toast.
 */
package com.draletia.yiquantong.business.profile.other;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.profile.other.beans.AuthorizedDelegationBean;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

/**
 * 授权委托请求回调
 */
public final class AuthorizedDelegationSubscriber extends HttpSubscriber {
    public final int mode;
    public final Object target;
    public AuthorizedDelegationSubscriber(Object target, FragmentActivity context, int mode) {
        super(context);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onSuccess(Object data) {
        // Mode 0 ignores the response data entirely.
        switch (mode){
            case 0:
               ((AuthorizedDelegationSignatureCallback) this.target).fragment.pop();
                break;
            default:
                AuthorizedDelegationBean bean =  (AuthorizedDelegationBean) data;
                AuthorizedDelegationFragment target = (AuthorizedDelegationFragment) this.target;
                // With a null base URL, relative links inside the HTML resolve against
                // about:blank.
                target.binding.webView.loadDataWithBaseURL(null, bean.getAgreementInfo(), "text/HTML", "UTF-8", null);
                String pdfUrl = bean.getPdfUrl();
                // In look mode the label is shown only when a link exists, and an empty link
                // leaves its visibility unchanged; outside look mode it is always hidden.
                if (target.lookMode) {
                    if (!TextUtils.isEmpty(pdfUrl)) {
                        target.binding.tvFileName.setVisibility(View.VISIBLE);
                    }
                } else {
                    target.binding.tvFileName.setVisibility(View.GONE);
                }
                // The tag is written even when the link is empty or null, overwriting any earlier
                // value.
                target.binding.tvFileName.setTag(pdfUrl);
        }
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        switch (mode){
            case 0:
               ToastUtils.showDelayedMessage(errMsg);
                break;
            default:
               ToastUtils.showDelayedMessage(errMsg);
        }
    }
}
