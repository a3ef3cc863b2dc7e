/*
 * Binds customers in the customer list to recycler_item_customer rows. Each row's
 * CustomerVisitView gets the name, contact, phone and address. The row's two buttons get a
 * CustomerListClickListener, with action 0 for details and 1 for starting a visit.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.CustomerVisitView;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class CustomerListAdapter extends BaseAdapter
{
    public final CustomerListFragment fragment;

    public
    CustomerListAdapter(CustomerListFragment fragment,FragmentActivity context)
    {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final
    int setLayoutId()
    {
        return R.layout.recycler_item_customer;
    }

    @Override
    public final
    void getView(BaseViewHolder holder,Object obj,int position)
    {
        CustomerBean bean = (CustomerBean) obj;

        CustomerVisitView customerVisitView = (CustomerVisitView) holder.getView(R.id.customer_visit);
        // The type name goes in the last argument, with null before it. The search adapter uses
        // the same layout but swaps these two, so the two lists put the type in different slots of
        // the view.
        customerVisitView.setVisitInfo(bean.getCorporateName(),bean.getContacts(),bean.getContactNumber(),bean.getAddress(),null,bean.getTypeName());

        holder.setClickListener(R.id.btn_detail,new CustomerListClickListener(this,bean,0));
        holder.setClickListener(R.id.btn_visit,new CustomerListClickListener(this,bean,1));
    }
}
