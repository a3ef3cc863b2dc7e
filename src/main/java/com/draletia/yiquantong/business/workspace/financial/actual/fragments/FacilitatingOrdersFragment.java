/*
 * Lists the service orders tied to one bill number in a paged, refreshable list with a custom
 * header on top. onLazyInitView reads the order number, attaches the header to the adapter created
 * in getAdapter and starts an automatic refresh. Each page is then fetched by requestData and
 * delivered through MultiTypeSubscriber with code 29.
 */
package com.draletia.yiquantong.business.workspace.financial.actual.fragments;

import android.os.Bundle;

import brand.callback.DispatchingCallback;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.fragments.MultiTypeSubscriber;
import com.draletia.yiquantong.business.workspace.financial.actual.request.FinancialRequest;
import com.draletia.yiquantong.business.workspace.financial.actual.views.HSFacilitatingOrdersHeader;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OrderDetailBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import app.callbacks.FacilitatingOrderAdapter;

public class FacilitatingOrdersFragment extends RefreshLoadFragment<OrderDetailBean>{

    /**
     * Assigned only in getAdapter, so setHeaderView in onLazyInitView needs that call to have
     * happened first.
     */
    public FacilitatingOrderAdapter adapter;
    public HSFacilitatingOrdersHeader headerView;

    public String financeOrder;

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read under "financeOrder", the key the settlement detail fragment writes; without
            // arguments it stays null and is sent as null.
            financeOrder = bundle.getString("financeOrder");
        }
        headerView = new HSFacilitatingOrdersHeader(_mActivity);
        headerView.setCallback(new DispatchingCallback(this, 14));
        adapter.setHeaderView(headerView);
        setNeedEmptyView(false);
        binding.recyclerList.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x20)));
        autoRefresh();
    }

    @Override
    public final void requestData(int page) {
        // The page number is passed straight through to the request, and the subscription is bound
        // to the lifecycle.
        Helpers.onMainThread(FinancialRequest.getConfirmDetail(financeOrder, page)).compose(bindToLifecycle())
                .subscribe(new MultiTypeSubscriber(this, _mActivity, 29));
    }

    @Override
    public final BaseAdapter getAdapter() {
        adapter = new FacilitatingOrderAdapter(this,_mActivity);
        return adapter;
    }

    @Override
    public final String getToolbarTitle() {
        return "查看服务";
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
