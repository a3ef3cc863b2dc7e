/*
 * Outer adapter for a visit's detail page: each row shows one tender and its contract and hosts a
 * nested, non-scrolling list of that row's visit records.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.SmartVisitDetailBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class VisitDetailAdapter extends BaseAdapter {
    public final SmartVisitDetailFragment fragment;
    /**
     * Reassigned on every bind, so it holds the record adapter of the row bound most recently.
     */
    public VisitRecordAdapter2 recordAdapter;

    @Override // com.draletia.yiquantong.component.recyclerview.BaseAdapter
    public final void getView(BaseViewHolder baseViewHolder, Object obj, int i) {
        SmartVisitDetailBean.DetailsBean detailsBean = (SmartVisitDetailBean.DetailsBean) obj;
        // String.format prints a null demand or contract name as the text null.
        baseViewHolder.setTextString(R.id.tv_bind_name, String.format("合作标方：%1$s", detailsBean.getDemand()));
        baseViewHolder.setTextString(R.id.tv_protocol, String.format("中标协议：%1$s", detailsBean.getContractName()));
        RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.recycler_record);
        // A fresh record adapter is built on each bind, so rows never share one and a recycled
        // row's list gets a new adapter.
        VisitRecordAdapter2 visitRecordAdapter2 = new VisitRecordAdapter2(this, this.fragment._mActivity);
        this.recordAdapter = visitRecordAdapter2;
        recyclerView.setAdapter(visitRecordAdapter2);
        this.recordAdapter.setAnimationsLocked(true);
        // The non-scrolling layout manager keeps the nested list from scrolling on its own inside
        // the outer row.
        recyclerView.setLayoutManager(new NonScrollLinearLayoutManager(SmartVisitDetailFragment.getHostActivity(this.fragment)));
        this.recordAdapter.setList(detailsBean.getRecords());
    }

    public VisitDetailAdapter(SmartVisitDetailFragment smartVisitDetailFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = smartVisitDetailFragment;
    }

    @Override // com.draletia.yiquantong.component.recyclerview.BaseAdapter
    public final int setLayoutId() {
        return R.layout.recycler_item_smart_visit_detail;
    }
}
