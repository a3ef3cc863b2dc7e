/*
 * Receives the paged service-record response for the history fragment. A failure passes the
 * message to the fragment; a success hands over the page and then rebuilds the header's total
 * label.
 */
package app.ts.history;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.ts.entity.TSDetailBean;
import com.draletia.yiquantong.business.workspace.ts.fragments.TSHistoryFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

public final class TsHistorySubscriber extends HttpSubscriber {
    public final TSHistoryFragment fragment;

    @Override
    public final void onFail(int code, String msg) {
        // The error code is not used; only the message reaches the fragment.
        fragment.loadDataFail(msg);
    }

    @Override
    public final void onSuccess(Object data) {
        PageWrapBean<TSDetailBean> bean = (PageWrapBean<TSDetailBean>) data;
        // A null page ends the call with neither loadDataFinish nor loadDataFail.
        if (bean != null) {
            final TSHistoryFragment fragment = this.fragment;
            fragment.loadDataFinish(bean);
            final SpannableStringBuilder sb = new SpannableStringBuilder();
            final String s;
            sb.append("共");
            sb.append(s = String.valueOf(bean.getTotal()));
            // Only the number is coloured. With a total of 25 the text so far is "共25", three
            // characters long, so the span runs from 3 − 2 = 1 to 3 and covers "25".
            sb.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_4477ff)), sb.length() - s.length(), sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append("条服务记录");
            fragment.headerView.setTotalLabel(sb);
        }
    }

    public TsHistorySubscriber(TSHistoryFragment fragment, FragmentActivity context) {
        super(context);
        this.fragment = fragment;
    }
}
