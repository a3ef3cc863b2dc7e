/*
 * Handles the HTTP result of a LUS history page load. On success it passes the page to
 * LUSHistoryFragment and rewrites the date header's total label; on failure it passes the message
 * to loadDataFail.
 */
package app.callback;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.lus.fragments.LUSHistoryFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

public final class LusListSubscriber extends HttpSubscriber {
    public final LUSHistoryFragment fragment;

    public LusListSubscriber(LUSHistoryFragment fragment, FragmentActivity context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object data) {
        PageWrapBean pageWrapBean = (PageWrapBean) data;
        // A null page is ignored: neither loadDataFinish nor the label update runs.
        if (pageWrapBean != null) {
            fragment.loadDataFinish(pageWrapBean);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String str = "共";
            builder.append(str);
            String total = String.valueOf(pageWrapBean.getTotal());
            builder.append(total);
            // The span starts at builder.length() - total.length(), which is the first digit of
            // the total. Example: a total of 37 gives "共37", length 3, so the span starts at index
            // 1.
            com.alibaba.fastjson.asm.Helpers.spanAndAppend(builder, new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_4477ff)), builder.length() - total.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, "条服务记录");
            fragment.dateHeader.setTotalLabel(builder);
        }
    }

    @Override
    public final void onFail(int code, String msg) {
        fragment.loadDataFail(msg);
    }
}
