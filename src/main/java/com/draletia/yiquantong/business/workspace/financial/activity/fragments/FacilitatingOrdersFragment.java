/*
 * Shows the service orders of one finance order as a paged refresh list. The order number comes
 * from the "financeOrder" argument. A header view is attached to the adapter that getAdapter
 * creates, and autoRefresh starts the first load. Each load requests page mPage of the confirm
 * detail and passes the result to MultiTypeSubscriber with code 27.
 */
package com.draletia.yiquantong.business.workspace.financial.activity.fragments;

import android.os.Bundle;

import brand.callback.DispatchingCallback;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.fragments.MultiTypeSubscriber;
import com.draletia.yiquantong.business.workspace.financial.activity.request.FinancialRequests;
import com.draletia.yiquantong.business.workspace.financial.activity.view.FacilitatingOrdersHeader;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OrderDetailBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import io.reactivex.Observable;

import financial.settlement.FacilitatingOrdersAdapter;

/**
 * 服务详情
 */
public class FacilitatingOrdersFragment extends RefreshLoadFragment<OrderDetailBean> {
    /**
     * Assigned only in getAdapter; onLazyInitView dereferences it, so getAdapter must already have
     * run.
     */
    public FacilitatingOrdersAdapter adapter;
    public FacilitatingOrdersHeader header;
    public String financeOrder;

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // When there are no arguments, financeOrder stays null and requests are still sent
            // with it.
            financeOrder = bundle.getString("financeOrder");
        }

        header = new FacilitatingOrdersHeader(_mActivity);
        header.setCallback(new DispatchingCallback(this, 12));
        adapter.setHeaderView(header);
        setNeedEmptyView(false);
        // Adds x20 spacing between list items.
        binding.recyclerList.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x20)));

        autoRefresh();// 刷新
    }

    @Override
    public final void requestData(int type) {
        // The type argument is not used, and paging depends only on mPage.
        Observable observable = FinancialRequests.fetchConfirmDetail(financeOrder, mPage);
        Helpers.onMainThread(observable)
                .compose(bindToLifecycle())
                .subscribe(new MultiTypeSubscriber(this, _mActivity, 27));
    }

    @Override
    public final BaseAdapter getAdapter() {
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
