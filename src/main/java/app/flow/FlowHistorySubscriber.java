/*
 * Handles one page of flow history results for the history fragment. On success it builds a header
 * such as "共12条流向服务记录", colors the count, and sets it on the header view. It then passes the page
 * data to loadDataFinish. On failure it passes the message to loadDataFail.
 */
package app.flow;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.CommonPageWrapDTO;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.flow.fragments.FlowHistoryFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

public final class FlowHistorySubscriber extends HttpSubscriber {

    public final FlowHistoryFragment historyFragment;

    public FlowHistorySubscriber(FlowHistoryFragment historyFragment, FragmentActivity activity) {
        super(activity);
        this.historyFragment = historyFragment;
    }

    @Override
    public void onSuccess(Object t) {
        CommonPageWrapDTO dto = (CommonPageWrapDTO) t;
        if (dto != null) {
            final PageWrapBean pageWrapBean = dto.getList();
            SpannableStringBuilder title = new SpannableStringBuilder();
            title.append("共");
            String total1 = String.valueOf(pageWrapBean.getTotal());
            title.append(total1);
            // The span starts at title.length() minus the count's length, which is where the count
            // begins. For a total of 12, the title is "共12" with length 3, so the span starts at
            // 1.
            com.alibaba.fastjson.asm.Helpers.spanAndAppend(title, new ForegroundColorSpan(historyFragment.getResources().getColor(R.color.color_4477ff)), title.length() - total1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, "条流向服务记录");
            historyFragment.headerView.setTotalLabel(title);
            historyFragment.loadDataFinish(pageWrapBean.getData());
        }
    }

    @Override
    public void onFail(int code, String errorMsg) {
        historyFragment.loadDataFail(errorMsg);
    }
}
