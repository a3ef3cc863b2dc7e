/*
 * Binds each matched contract row: two formatted label lines from the bean, then a nested list of
 * that contract's customer visit records. The nested VisitRecordAdapter gets this adapter and the
 * row position. That position passes on through DeleteClickListener and DeleteConfirmCallback, so
 * a successful delete can drop this contract row once its last record is gone.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.ConfigurableLinearLayoutManager;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.MatchContractBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class ContractAdapter extends BaseAdapter<MatchContractBean> {
    public final SmartVisitUploadFragment fragment;

    public ContractAdapter(SmartVisitUploadFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_smart_visit_detail;
    }

    @Override
    public final void getView(BaseViewHolder holder, MatchContractBean bean, int position) {
        MatchContractBean mBean = bean;
        holder.setTextString(R.id.tv_bind_name, String.format("合作标方：%1$s", mBean.getDemandName()));
        holder.setTextString(R.id.tv_protocol, String.format("中标协议：%1$s", mBean.getName()));

        RecyclerView mRecyclerView = (RecyclerView) holder.getView(R.id.recycler_record);
        // A new nested adapter is built on every bind, so the position it stores is the row index
        // at the time of that bind.
        VisitRecordAdapter adapter = new VisitRecordAdapter(this, SmartVisitUploadFragment.getHostActivity(fragment), position);
        mRecyclerView.setAdapter(adapter);
        adapter.setAnimationsLocked(true);
        mRecyclerView.setLayoutManager(new ConfigurableLinearLayoutManager(this, SmartVisitUploadFragment.getHostActivity(fragment), 17));
        adapter.setList(mBean.getCustomerInfo());
    }
}
