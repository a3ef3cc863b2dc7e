/*
 * Receives one page of visit history, writes a total label of the form 共N条走访记录 with N colored into
 * the fragment's header, then hands the page to the fragment; an error passes only its message to
 * loadDataFail.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.PageWrapBean;

public final class CustomerHistoryObserver extends io.reactivex.observers.DisposableObserver {

    public final CustomerHistoryFragmentV2 fragment;

    public CustomerHistoryObserver(CustomerHistoryFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        fragment.loadDataFail(e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        PageWrapBean pageWrapBean = (PageWrapBean) o;
        // A null page does nothing: neither the label nor loadDataFinish is touched.
        if (pageWrapBean != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("共");
            String totalStr = String.valueOf(pageWrapBean.getTotal());
            builder.append(totalStr);
            // The span start is taken before the suffix is appended, so it marks where N begins:
            // for a total of 12 the builder holds 共12 of length 3, giving start 1.
            com.alibaba.fastjson.asm.Helpers.spanAndAppend(builder, new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_4477ff)), builder.length() - totalStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, "条走访记录");
            fragment.dateHeader.setTotalLabel(builder);
            fragment.loadDataFinish(pageWrapBean);
        }
    }
}
