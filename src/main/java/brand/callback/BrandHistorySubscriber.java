/*
 * Handles a page of brand history records. On success it writes the total count into the list
 * header as coloured text and passes the page's data to the fragment's list loader. On failure it
 * passes the message to loadDataFail.
 */
package brand.callback;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.CommonPageWrapDTO;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.brand.entity.BrandBean;
import com.draletia.yiquantong.business.workspace.brand.fragments.BrandHistoryFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

public final class BrandHistorySubscriber extends HttpSubscriber {
    public final BrandHistoryFragment fragment;

    public BrandHistorySubscriber(BrandHistoryFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object param) {
        final CommonPageWrapDTO<BrandBean> pageWrapDTO = (CommonPageWrapDTO<BrandBean>) param;
        // A null reply returns without calling either loadDataFinish or loadDataFail.
        if (null != pageWrapDTO) {
            PageWrapBean<BrandBean> pageWrapBean = pageWrapDTO.getList();

            // For a total of 12 the builder holds "共12". The span is started at index 1, the
            // length of "共", which is where the count begins, and the record-count suffix is
            // passed along to be appended.
            SpannableStringBuilder SSB = new SpannableStringBuilder()
                    .append("共").append(String.valueOf(pageWrapBean.getTotal()));
            Helpers.spanAndAppend(SSB,
                    new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_4477ff)),
                    "共".length(),
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE,
                    "条活动服务记录"
            );
            fragment.headerView.setTotalLabel(SSB);
            fragment.loadDataFinish(pageWrapBean.getData());
        }
    }

    @Override
    public final void onFail(int errCode, String errMessage) {
        fragment.loadDataFail(errMessage);
    }
}
