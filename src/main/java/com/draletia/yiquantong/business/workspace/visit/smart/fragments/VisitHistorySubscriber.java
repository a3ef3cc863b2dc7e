/*
 * HTTP callback for one page of smart visit history: it writes a total-count header with the
 * number highlighted and hands the page to the fragment's list loading.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.core.http.HttpSubscriber;

public final class VisitHistorySubscriber extends HttpSubscriber {
    public final SmartVisitHistoryFragment fragment;

    @Override // com.draletia.yiquantong.core.http.HttpSubscriber
    public final void onSuccess(Object o) {
        PageWrapBean pageWrapBean = (PageWrapBean) o;
        // A null page does nothing, so neither loadDataFinish nor loadDataFail runs.
        if (pageWrapBean != null) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("共");
            String valueOf = String.valueOf(pageWrapBean.getTotal());
            spannableStringBuilder.append(valueOf);
            SmartVisitHistoryFragment smartVisitHistoryFragment = this.fragment;
            // The colour span starts where the total's digits begin: for a total of 12 the text
            // 共12 has length 3, so the span starts at index 1, the first digit.
            com.alibaba.fastjson.asm.Helpers.spanAndAppend(spannableStringBuilder, new ForegroundColorSpan(smartVisitHistoryFragment.getResources().getColor(R.color.color_4477ff)), spannableStringBuilder.length() - valueOf.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, "条智慧拜访记录");
            smartVisitHistoryFragment.dateDurationHeader.setTotalLabel(spannableStringBuilder);
            smartVisitHistoryFragment.loadDataFinish(pageWrapBean);
        }
    }

    public VisitHistorySubscriber(SmartVisitHistoryFragment smartVisitHistoryFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = smartVisitHistoryFragment;
    }

    @Override // com.draletia.yiquantong.core.http.HttpSubscriber
    public final void onFail(int i, String str) {
        // The server message goes to loadDataFail unchanged.
        this.fragment.loadDataFail(str);
    }
}
