/*
 * Receives a page of inventory-history records, updates the fragment's total-count header and
 * hands the page data to the fragment's list loading; failures go to loadDataFail.
 */
package inventory.upload;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.CommonPageWrapDTO;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.inventory.entity.TerminalDisplayBean;
import com.draletia.yiquantong.business.workspace.inventory.fragments.InventoryHistoryFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

public final class InventoryHistorySubscriber extends HttpSubscriber<CommonPageWrapDTO<TerminalDisplayBean>> {
    public final InventoryHistoryFragment fragment;

    public InventoryHistorySubscriber(InventoryHistoryFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CommonPageWrapDTO<TerminalDisplayBean> listPageWrapBean) {
        // A null response calls neither loadDataFinish nor loadDataFail.
        if (listPageWrapBean != null) {
            PageWrapBean<TerminalDisplayBean> page = listPageWrapBean.getList();
            //刷新文案总数
            SpannableStringBuilder totalCount = new SpannableStringBuilder();
            totalCount.append("共");
            // The header count comes from the page's total, not from the size of this page's data.
            String countThread = String.valueOf(page.getTotal());
            totalCount.append(countThread);
            // The span start is where the digits begin: for a total of 12 the builder holds 共12,
            // length 3, minus 2 digits gives offset 1; the record wording is passed as the text to
            // append.
            Helpers.spanAndAppend(totalCount, new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_4477ff)),
                    totalCount.length() - countThread.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, "条盘库服务记录");
            fragment.dateHeader.setTotalLabel(totalCount);
            fragment.loadDataFinish(page.getData());
        }
    }

    @Override
    public void onFail(int code, String message) {
        fragment.loadDataFail(message);
    }
}
