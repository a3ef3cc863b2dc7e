/*
 * Turns one page of terminal display history into screen updates. It builds a header such as
 * 共37条终端陈列记录 with the count coloured, then hands the page's data to loadDataFinish. A failure
 * passes only its message to loadDataFail.
 */
package app.terminaldisplay.callbacks;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.CommonPageWrapDTO;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.display.fragments.TerminalDisplayHistoryFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

public final class TerminalDisplayHistorySubscriber extends HttpSubscriber {


    public final TerminalDisplayHistoryFragment fragment;

    public TerminalDisplayHistorySubscriber(TerminalDisplayHistoryFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        CommonPageWrapDTO commonPageWrapDTO = (CommonPageWrapDTO) data;
        // A null payload updates neither the header nor the list.
        if (commonPageWrapDTO != null) {
            PageWrapBean pageWrapBean = commonPageWrapDTO.getList();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("共");
            // For a total of 37, the builder holds "共37" (length 3), so the start offset is 3 - 2
            // = 1, the first digit of the count.
            String totalNum = String.valueOf(pageWrapBean.getTotal());
            builder.append(totalNum);
            // The color span starts at the count's first digit and is passed together with the
            // trailing label text.
            com.alibaba.fastjson.asm.Helpers.spanAndAppend(builder, new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_4477ff)), builder.length() - totalNum.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, "条终端陈列记录");
            fragment.dateHeader.setTotalLabel(builder);
            fragment.loadDataFinish(pageWrapBean.getData());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        fragment.loadDataFail(msg);
    }
}
