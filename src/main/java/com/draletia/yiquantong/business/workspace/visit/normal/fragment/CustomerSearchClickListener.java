/*
 * Handles the two buttons of a search result row. Action 0 opens the customer's detail screen on
 * the fragment's parent. Any other action hands the customer to the search fragment's check for an
 * earlier unfinished visit.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import android.view.View;

import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.CustomerDetailFragment;
import com.draletia.yiquantong.constant.UrlRouter;

public final class CustomerSearchClickListener implements View.OnClickListener
{
    // 0: open customer detail, otherwise: start visit
    public final int action;
    public final CustomerSearchAdapter adapter;
    public final CustomerBean bean;

    public
    CustomerSearchClickListener(CustomerSearchAdapter adapter,CustomerBean bean,int action)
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
                // The visit screen is not opened here, and checkPreNotEndVisit receives the
                // fragment and the customer.
                CustomerSearchFragment.checkPreNotEndVisit(adapter.fragment,bean);
                break;
        }
    }
}
