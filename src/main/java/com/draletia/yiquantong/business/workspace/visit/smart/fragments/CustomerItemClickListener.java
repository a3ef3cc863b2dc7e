/*
 * Handles the two buttons of a managed-customer row by opening a screen for that row's customer on
 * the parent of the adapter's list fragment.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.os.Bundle;
import android.view.View;

import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitFragment;
import com.draletia.yiquantong.constant.UrlRouter;

public final class CustomerItemClickListener implements View.OnClickListener {

    public final ManageCustomerAdapter adapter;
    public final CustomerBean bean;
    public final int type;

    public CustomerItemClickListener(ManageCustomerAdapter adapter, CustomerBean bean, int type) {
        this.adapter = adapter;
        this.bean = bean;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 (the detail button) opens the smart customer detail with the member id as the
        // "vid" argument. Every other type (the visit button passes 1) opens the normal visit
        // screen with the member id and company name.
        if (type == 0) {
            String visitId = String.valueOf(bean.getMemberId());
            SmartCustomerDetailFragment detailFragment = new SmartCustomerDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("vid", visitId);
            detailFragment.setArguments(bundle);
            UrlRouter.startFragmentOnParent(adapter.fragment, detailFragment);
        } else {
            UrlRouter.startFragmentOnParent(adapter.fragment,
                    CustomerVisitFragment.newInstance(String.valueOf(bean.getMemberId()), bean.getCorporateName()));
        }
    }
}
