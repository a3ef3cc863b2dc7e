/*
 * Handles the two buttons of a customer list row. Action 0 opens the customer's detail screen, and
 * any other action opens a new visit for that customer at once. Both screens start on the parent
 * of the list fragment reached through the adapter, and both identify the customer by its member
 * id as a string.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import android.view.View;

import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.CustomerDetailFragment;
import com.draletia.yiquantong.constant.UrlRouter;

public final class CustomerListClickListener implements View.OnClickListener
{
    // 0: open customer detail, otherwise: start visit
    public final int action;
    public final CustomerListAdapter adapter;
    public final CustomerBean bean;

    public
    CustomerListClickListener(CustomerListAdapter adapter,CustomerBean bean,int action)
    {
        this.action = action;
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final
    void onClick(View view)
    {
        switch (action)
        {
            case 0:
            {
                CustomerDetailFragment targetFragment = CustomerDetailFragment.newInstance(String.valueOf(bean.getMemberId()));
                UrlRouter.startFragmentOnParent(adapter.fragment,targetFragment);
            }
            break;
            default:
                // Unlike the search list, this path makes no check for an unfinished earlier visit
                // before the visit screen opens.
                UrlRouter.startFragmentOnParent(adapter.fragment,CustomerVisitFragment.newInstance(String.valueOf(bean.getMemberId()),bean.getCorporateName()));
                break;
        }
    }
}
