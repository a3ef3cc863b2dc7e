/*
 * Adapter for the smart visit history list. Each row binds a SmartVisitBean's date, customer
 * count, duration and visitor, sets the status labels and attaches the delete and detail click
 * handlers.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import app.callback.ItemActionListener;
import app.ts.history.TsClickDispatcher;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.SmartVisitBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class VisitHistoryAdapter extends BaseAdapter {
    public final SmartVisitHistoryFragment fragment;

    @Override // com.draletia.yiquantong.component.recyclerview.BaseAdapter
    public final void getView(BaseViewHolder baseViewHolder, Object obj, int i) {
        SmartVisitBean smartVisitBean = (SmartVisitBean) obj;
        baseViewHolder.setTextString(R.id.tv_date, String.format("拜访日期：%1$s", smartVisitBean.getBeginVisitDate()));
        // The customer count is followed by the 家 suffix, so 5 shows as 5家.
        baseViewHolder.setTextString(R.id.tv_visit_num, String.format("%1$s家", Integer.valueOf(smartVisitBean.getVisitsCustomerNum())));
        baseViewHolder.setTextString(R.id.tv_duration, smartVisitBean.getTimeInterval());
        baseViewHolder.setTextString(R.id.tv_visitor, smartVisitBean.getUserRealName());
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. Status 1 hides both labels; status 2 or
        // 3 shows the ex-finish label and hides the not-finished one; any other status leaves both
        // labels as the bound view already had them.
        int status = smartVisitBean.getStatus();
        if (status != 1) {
            if (status == 2 || status == 3) {
                baseViewHolder.setViewVisibility(R.id.label_ex_finish, 0);
                baseViewHolder.setViewVisibility(R.id.label_not_finish, 8);
            }
        } else {
            baseViewHolder.setViewVisibility(R.id.label_not_finish, 8);
            baseViewHolder.setViewVisibility(R.id.label_ex_finish, 8);
        }
        // The continue link is hidden on every row, whatever the status.
        baseViewHolder.setViewVisibility(R.id.tv_continue, 8);
        // Delete gets the row position, this adapter, the bean and code 15; detail gets code 7,
        // this adapter and the bean.
        baseViewHolder.setClickListener(R.id.tv_delete, new ItemActionListener(i, this, smartVisitBean, 15));
        baseViewHolder.setClickListener(R.id.tv_detail, new TsClickDispatcher(7, this, smartVisitBean));
    }

    public VisitHistoryAdapter(SmartVisitHistoryFragment smartVisitHistoryFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = smartVisitHistoryFragment;
    }

    @Override // com.draletia.yiquantong.component.recyclerview.BaseAdapter
    public final int setLayoutId() {
        return R.layout.recycler_item_smart_visit_history;
    }
}
