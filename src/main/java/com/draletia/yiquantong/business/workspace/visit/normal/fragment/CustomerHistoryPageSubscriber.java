/*
 * Receives one page of visit history. It writes a total-count header with the number shown in
 * colour and then hands the page to the fragment. On failure the message goes to the fragment's
 * loadDataFail.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.core.http.HttpSubscriber;

public final class CustomerHistoryPageSubscriber extends HttpSubscriber
{
    public final CustomerHistoryFragment fragment;

    public
    CustomerHistoryPageSubscriber(CustomerHistoryFragment fragment,FragmentActivity context)
    {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final
    void onSuccess(Object obj)
    {
        PageWrapBean bean = (PageWrapBean) obj;
        // A null page returns at once, so neither loadDataFinish nor loadDataFail is called.
        if (bean == null)
        {
            return;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("共");
        String countString = String.valueOf(bean.getTotal());
        // The span start is the builder length minus the count's length, which is where the count
        // begins. For a total of 12 the text is 共12, of length 3, so the span starts at index 1
        // and covers 12.
        builder.append(countString);
        // highlights the count and appends the suffix text
        com.alibaba.fastjson.asm.Helpers.spanAndAppend(builder,new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_4477ff)),builder.length() - countString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,"条拜访记录");
        fragment.durationHeader.setTotalLabel(builder);

        fragment.loadDataFinish(bean);
    }

    @Override
    public final
    void onFail(int b,String str)
    {
        fragment.loadDataFail(str);
    }
}
