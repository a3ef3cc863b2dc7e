/*
 * Handles the login screen's agreement-check response. It builds the consent sentence with one
 * coloured, clickable 《name》 link per unchecked agreement and records on the fragment whether
 * consent is required. It shows the checkbox and text only when consent is required, and stores
 * the joined agreement ids on the checkbox tag.
 */
package com.draletia.yiquantong.business.fragments;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.CheckAgreementBean;
import com.draletia.yiquantong.core.http.HttpSubscriber;
import app.callbacks2.ViewClickListener;

import java.util.List;

public final class CheckAgreementSubscriber2 extends HttpSubscriber {
    public final LoginFragment fragment;

    /**
     * Failures are ignored, so the checkbox and text keep whatever state they had.
     */
    @Override
    public final void onFail(int code, String msg) {
    }

    @Override
    public final void onSuccess(Object response) {
        CheckAgreementBean data = (CheckAgreementBean)response;
        List<CheckAgreementBean.NoCheckAgreementBean> list = data.getNoCheckList();
        boolean isShowAgreement = data.isHaveNoCheck();
        // The flag is written before the detached check, so it is updated even when the views are
        // not.
        this.fragment.agreementRequired = isShowAgreement;
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("我已阅读并同意");
        StringBuilder idStringBuilder = new StringBuilder();
        if (list != null && !list.isEmpty()) {
            for (CheckAgreementBean.NoCheckAgreementBean agreementBean : list) {
                idStringBuilder.append(agreementBean.getId()).append(",");
                stringBuilder.append("《").append(agreementBean.getName()).append("》");
                // Both spans cover the name plus its two brackets. For example, a 7-character
                // prefix and a 5-character name give length 14 after appending, so each span runs
                // from 14-5-2=7 to 14. The 、 appended next falls outside the span.
                stringBuilder.setSpan(new ForegroundColorSpan(this.fragment.getResources().getColor(R.color.color_4477ff)), stringBuilder.length() - agreementBean.getName().length() - 2, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(new AgreementClickableSpan2(this, agreementBean), stringBuilder.length() - agreementBean.getName().length() - 2, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append("、");
            }
            // This runs only when the list is non-empty, so a trailing comma always exists here;
            // ids 3 and 8 become "3,8". The next line drops the trailing 、. An empty or null list
            // leaves the id string empty and the text as the bare prefix.
            idStringBuilder.deleteCharAt(idStringBuilder.lastIndexOf(","));
            stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
        }
        // Skipped when the fragment is detached, so binding is not touched then.
        if (!this.fragment.isDetached()) {
            // LinkMovementMethod is what lets the ClickableSpans in the text receive taps.
            this.fragment.binding.checkboxText.setMovementMethod(LinkMovementMethod.getInstance());
            this.fragment.binding.checkbox.setTag(idStringBuilder.toString());
            this.fragment.binding.checkbox.setOnClickListener(new ViewClickListener(this, 9));
            this.fragment.binding.checkboxText.setText(stringBuilder);
            this.fragment.binding.checkboxText.setVisibility(this.fragment.agreementRequired ? View.VISIBLE : View.GONE);
            this.fragment.binding.checkbox.setVisibility(this.fragment.agreementRequired ? View.VISIBLE : View.GONE);
        }
    }

    public CheckAgreementSubscriber2(LoginFragment fragment, FragmentActivity context) {
        super(context);
        this.fragment = fragment;
    }
}
