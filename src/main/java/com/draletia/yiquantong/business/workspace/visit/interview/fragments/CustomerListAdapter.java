/*
 * Binds each customer to a list row through CustomerVisitView and wires two buttons whose clicks
 * are handed off as action objects. Detail dispatches code 3 with the record; visit sends code 10
 * with the position, the record and this adapter.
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

public final class CustomerListAdapter extends BaseAdapter<CustomerBean> {

    public final CustomerListFragmentV2 fragment;

    public CustomerListAdapter(CustomerListFragmentV2 fragment, FragmentActivity context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        // CustomerSearchAdapter uses this same layout and binding and differs only in its click
        // codes.
        return R.layout.recycler_item_customer_v2;
    }

    @Override
    public void getView(@NonNull BaseViewHolder holder, CustomerBean t, int position) {
        CustomerVisitView customerView = (CustomerVisitView) holder.getView(R.id.customer_visit);
        // The fifth value is passed as null for every row, with the type name last.
        customerView.setVisitInfo(t.getCorporateName(), t.getContacts(), t.getContactNumber(), t.getAddress(), null, t.getTypeName());
        holder.setClickListener(R.id.btn_detail, new TsClickDispatcher(3, this, t));
        holder.setClickListener(R.id.btn_visit, new ItemActionListener(position, this, t, 10));
    }
}
