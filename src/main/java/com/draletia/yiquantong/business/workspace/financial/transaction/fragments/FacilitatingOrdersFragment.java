/*
 * Shows a paged, pull-to-refresh list of OrderDetailBean rows for one finance order, which is read
 * from the fragment arguments under "financeOrder". onLazyInitView attaches a
 * FacilitatingOrdersHeader to the adapter created in getAdapter, then calls autoRefresh, which
 * leads to requestData. Responses go to a FragmentHttpSubscriber built with code 5. Header events
 * go to a DispatchingCallback built with code 20.
 */
package com.draletia.yiquantong.business.workspace.financial.transaction.fragments;

import android.os.Bundle;

import brand.callback.DispatchingCallback;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OrderDetailBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.request.TransactionRequests;
import com.draletia.yiquantong.business.workspace.financial.transaction.views.FacilitatingOrdersHeader;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import app.callbacks.FragmentHttpSubscriber;

import app.financial.ui.FacilitatingOrdersAdapter;

public class FacilitatingOrdersFragment extends RefreshLoadFragment<OrderDetailBean> {

    /**
     * Stays null when the fragment has no arguments, and is then passed as it is to the request.
     */
    public String financeOrder;
    public FacilitatingOrdersAdapter adapter;
    public FacilitatingOrdersHeader header;

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            financeOrder = arguments.getString("financeOrder");
        }
        header = new FacilitatingOrdersHeader(_mActivity);
        header.setCallback(new DispatchingCallback(this, 20));
        // adapter is only assigned in getAdapter, so getAdapter must have run before this lazy
        // init, or this call fails on a null field.
        adapter.setHeaderView(header);
        setNeedEmptyView(false);
        binding.recyclerList.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x20)));
        // Starts the first load only after financeOrder and the header are set, because
        // requestData reads financeOrder.
        autoRefresh();
    }

    @Override
    public final void requestData(int pageIndex) {
        // The page number sent is the inherited mPage field, not the pageIndex parameter.
        Helpers.onMainThread(TransactionRequests.getConfirmDetailRequest(financeOrder, mPage))
                .compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(this, _mActivity, 5));
    }

    @Override
    public final BaseAdapter getAdapter() {
        // Kept in a field so onLazyInitView can attach the header to the same instance returned
        // here.
        adapter = new FacilitatingOrdersAdapter(this, _mActivity);
        return adapter;
    }

    @Override
    public final String getToolbarTitle() {
        return "服务详情";
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
