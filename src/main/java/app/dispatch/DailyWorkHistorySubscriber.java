/*
 * Handles the paged reply for the work-history list. On success it builds the header text
 * "共N条工作记录" with the count N coloured, then passes the page's data to the fragment's finish
 * handler. On failure it passes the message to the fragment's fail handler. A null reply calls
 * neither handler.
 */
package app.dispatch;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.daily.fragments.DailyWorkHistoryFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

public final class DailyWorkHistorySubscriber extends HttpSubscriber {
    public final DailyWorkHistoryFragment fragment;

    public DailyWorkHistorySubscriber(DailyWorkHistoryFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object entity) {
        PageWrapBean pageWrapBean = (PageWrapBean) entity;
        if (pageWrapBean != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("共");
            String totalCount = String.valueOf(pageWrapBean.getTotal());
            builder.append(totalCount);
            // The span start is the builder length minus the count's length, so the colour begins
            // exactly at the digits. For example, with a total of 12 the builder holds "共12", its
            // length is 3, and the start is 1. The closing text is handed to spanAndAppend along
            // with the span.
            Helpers.spanAndAppend(builder, new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_4477ff)), builder.length() - totalCount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, "条工作记录");
            fragment.headerView.setTotalLabel(builder);
            fragment.loadDataFinish(pageWrapBean.getData());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        fragment.loadDataFail(msg);
    }
}
