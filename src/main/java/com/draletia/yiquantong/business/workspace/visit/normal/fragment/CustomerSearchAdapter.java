/*
 * Binds search results to the same recycler_item_customer layout as the customer list. The detail
 * and visit buttons of each row are wired to CustomerSearchClickListener with actions 0 and 1.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.CustomerVisitView;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class CustomerSearchAdapter extends BaseAdapter
{
    public final CustomerSearchFragment fragment;

    public
    CustomerSearchAdapter(CustomerSearchFragment fragment,FragmentActivity context)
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
        // The type name goes in the fifth argument and null in the sixth, the reverse of the
        // customer list adapter.
        customerVisitView.setVisitInfo(bean.getCorporateName(),bean.getContacts(),bean.getContactNumber(),bean.getAddress(),bean.getTypeName(),null);

        // Each bind creates new listeners that hold the current bean, so a row's buttons act on
        // the customer it was last bound to.
        holder.setClickListener(R.id.btn_detail,new CustomerSearchClickListener(this,bean,0));
        holder.setClickListener(R.id.btn_visit,new CustomerSearchClickListener(this,bean,1));
    }
}
