/*
 * Handles the reply to the agreement check on the registration screen. On success it copies the
 * server flag into the fragment's privacyRequired field. It then builds the consent line from a
 * fixed lead text and each unaccepted agreement's name, with every name colored and made clickable
 * through AgreementClickableSpan. The agreement ids are joined with commas into the checkbox's
 * tag. The checkbox and its text are shown only while privacyRequired is true. A failure only
 * shows the message.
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

import java.util.List;

import app.callbacks2.ViewClickListener;
import app.util.ToastUtils;

public final class CheckAgreementSubscriber
extends HttpSubscriber {
    public final RegisterFragment fragment;

    public CheckAgreementSubscriber(RegisterFragment registerFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = registerFragment;
    }

    @Override
    public void onFail(int code, String message) {
        ToastUtils.showDelayedMessage(message);
    }

    @Override
    public void onSuccess(Object result) {
        CheckAgreementBean bean = (CheckAgreementBean)result;
        List<CheckAgreementBean.NoCheckAgreementBean> list = bean.getNoCheckList();
        boolean haveNoCheck = bean.isHaveNoCheck();
        // Visibility below follows this flag and not the list, so a non-empty list is still hidden
        // when the flag is false.
        this.fragment.privacyRequired = haveNoCheck;
        SpannableStringBuilder builder = new SpannableStringBuilder("\u6211\u5df2\u9605\u8bfb\u5e76\u540c\u610f");
        StringBuilder stringBuilder = new StringBuilder();
        if (list != null && !list.isEmpty()) {
            for (CheckAgreementBean.NoCheckAgreementBean noCheckAgreementBean : list) {
                stringBuilder.append(noCheckAgreementBean.getId());
                stringBuilder.append(",");
                builder.append("\u300a").append(noCheckAgreementBean.getName()).append("\u300b");
                // Both spans cover the name plus the two delimiter characters appended around it.
                // For a 4-character name after the 7-character lead, the length is 13, so the span
                // runs from 13-4-2=7 to 13.
                builder.setSpan(new ForegroundColorSpan(this.fragment.getResources().getColor(R.color.color_4477ff)), builder.length() - noCheckAgreementBean.getName().length() - 2, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new AgreementClickableSpan(this, noCheckAgreementBean), builder.length() - noCheckAgreementBean.getName().length() - 2, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A separator follows every name, the last one included; the trailing one is cut
                // after the loop.
                builder.append("\u3001");
            }
            // Both trailing markers are removed only inside this branch, because an empty list
            // appended none. Ids 3 and 5 give "3,5,", which becomes "3,5".
            stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
            builder.delete(builder.length() - 1, builder.length());
        }
        // LinkMovementMethod routes taps on the text to the clickable spans; without it the names
        // would not respond.
        this.fragment.binding.checkboxText.setMovementMethod(LinkMovementMethod.getInstance());
        // With no unaccepted agreements the tag is an empty string.
        this.fragment.binding.checkbox.setTag(stringBuilder.toString());
        this.fragment.binding.checkbox.setOnClickListener(new ViewClickListener(this, 10));
        this.fragment.binding.checkboxText.setText(builder);
        this.fragment.binding.checkboxText.setVisibility(this.fragment.privacyRequired ? View.VISIBLE : View.GONE);
        this.fragment.binding.checkbox.setVisibility(this.fragment.privacyRequired ? View.VISIBLE : View.GONE);
    }
}
