/*
 * Binds each customer of the manage-customer list into a CustomerVisitView and attaches detail and
 * visit click handlers. The fragment field is what those handlers use to open new screens on its
 * parent.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.CustomerVisitView;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class ManageCustomerAdapter extends BaseAdapter {

    public final ManageCustomerListFragment fragment;

    public ManageCustomerAdapter(ManageCustomerListFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_customer_manage;
    }

    @Override
    public final void getView(BaseViewHolder holder, Object bean, int position) {
        CustomerBean mBean = (CustomerBean) bean;
        CustomerVisitView mView = (CustomerVisitView) holder.getView(R.id.customer_visit);
        // A new listener pair is created on every bind, each holding the current bean, so a
        // recycled row acts on the customer it now shows. The detail button maps to type 0 and the
        // visit button to 1.
        mView.setVisitInfo(mBean.getCorporateName(),
                mBean.getContacts(), mBean.getContactNumber(),
                mBean.getAddress(), null, mBean.getTypeName());

        //详情
        holder.setClickListener(R.id.btn_detail, new CustomerItemClickListener(this, mBean, 0));
        //拜访
        holder.setClickListener(R.id.btn_visit, new CustomerItemClickListener(this, mBean, 1));
    }
}
