/*
 * Shows a paged list of order details for one finance order, with a custom header view above the
 * rows. onLazyInitView reads the order key from the arguments, attaches the header and item
 * spacing, then starts a refresh. requestData sends that same key with each page number.
 */
package com.draletia.yiquantong.business.workspace.financial.task.fragments;

import android.os.Bundle;

import androidx.annotation.Nullable;

import brand.callback.DispatchingCallback;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OrderDetailBean;
import com.draletia.yiquantong.business.workspace.financial.task.request.FinancialTaskRequests;
import com.draletia.yiquantong.business.workspace.financial.task.view.FacilitatingOrdersHeader;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import app.callbacks.FragmentHttpSubscriber;

import app.listeners.FacilitatingOrdersAdapter;

/**
 * desc: 查看金融任务列表中的服务
 */
public class FacilitatingOrdersFragment extends RefreshLoadFragment<OrderDetailBean> {

    /**
     * Assigned only in getAdapter, so getAdapter must have run before onLazyInitView reaches
     * setHeaderView, or that call fails on null.
     */
    public FacilitatingOrdersAdapter adapter;

    /**
     * Stays null when the fragment has no arguments, and is then passed as null to
     * getConfirmDetail.
     */
    public String financeOrder;
    public FacilitatingOrdersHeader header;

    @Override
    public final void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null) {
            financeOrder = bundle.getString("financeOrder");
        }
        header = new FacilitatingOrdersHeader(_mActivity);
        // The header keeps its own callback bound to this fragment with the value 18; nothing else
        // in this class reads it.
        header.setCallback(new DispatchingCallback(this, 18));
        adapter.setHeaderView(header);
        setNeedEmptyView(false);
        binding.recyclerList.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x20)));
        autoRefresh();
    }

    @Override
    public final void requestData(int mPage) {
        // Every page request carries the same financeOrder key; only mPage changes from one call
        // to the next.
        Helpers.onMainThread(FinancialTaskRequests.getConfirmDetail(financeOrder, mPage))
                .compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(this, _mActivity, 3));
    }

    @Override
    public final BaseAdapter getAdapter() {
        adapter = new FacilitatingOrdersAdapter(this, _mActivity);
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
