/*
 * Binds each customer found by search to a row through CustomerVisitView, using the same layout
 * and fields as CustomerListAdapter. Only the click codes differ: detail dispatches code 4 with
 * the record, and visit sends code 11 with the position, the record and this adapter.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.CustomerVisitView;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback.ItemActionListener;
import app.ts.history.TsClickDispatcher;

public final class CustomerSearchAdapter extends BaseAdapter<CustomerBean> {

    public final CustomerSearchFragment fragment;

    public CustomerSearchAdapter(CustomerSearchFragment fragment, FragmentActivity context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_customer_v2;
    }

    @Override
    public void getView(@NonNull BaseViewHolder holder, CustomerBean t, int position) {
        CustomerVisitView customerView = (CustomerVisitView) holder.getView(R.id.customer_visit);
        // Address and type name fill the fourth and sixth values; the fifth is null for every row.
        customerView.setVisitInfo(t.getCorporateName(), t.getContacts(), t.getContactNumber(), t.getAddress(), null, t.getTypeName());
        holder.setClickListener(R.id.btn_detail, new TsClickDispatcher(4, this, t));
        holder.setClickListener(R.id.btn_visit, new ItemActionListener(position, this, t, 11));
    }
}
