/*
 * Shows one finance order's settlement fee details as a refreshable list, with a header view whose
 * dialog listener reports back to this fragment. onLazyInitView reads the order id from the
 * arguments, attaches the header to the adapter and starts an automatic refresh. Each fetch,
 * confirm or revoke request goes to a FacilitatingOrdersSubscriber given this fragment and its own
 * integer code: 0 for loading, 2 for confirming and 1 for revoking.
 */
package com.draletia.yiquantong.business.workspace.financial.service.fragments;

import android.os.Bundle;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OrderDetailBean;
import com.draletia.yiquantong.business.workspace.financial.service.request.FinancialServiceRequests;
import com.draletia.yiquantong.business.workspace.financial.service.view.FacilitatingOrdersHeader;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import io.reactivex.Observable;

import financialservice.ui.FacilitatingOrdersAdapter;
import financialservice.ui.FacilitatingOrdersDialogListener;
import financialservice.ui.FacilitatingOrdersSubscriber;

/**
 * des: 居间单结算金额界面
 */
public class FacilitatingOrdersFragment extends RefreshLoadFragment<OrderDetailBean> {

    public static final int INITIAL_PAGE = 0;

    /**
     * Built on each lazy init and given a FacilitatingOrdersDialogListener with code 0 that holds
     * this fragment.
     */
    public FacilitatingOrdersHeader header;
    public FacilitatingOrdersAdapter adapter;
    /**
     * Comes from the "financeOrder" argument and stays null when no arguments are passed; every
     * request in this class sends it.
     */
    public String financeOrderId;

    @Override
    public String getToolbarTitle() {
        return "结算费用单";
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            financeOrderId = bundle.getString("financeOrder");
        }
        header = new FacilitatingOrdersHeader(_mActivity);
        header.setCallback(new FacilitatingOrdersDialogListener(this, 0));
        // adapter is only assigned in getAdapter, so that method must have run before this line or
        // the call fails on null.
        adapter.setHeaderView(header);
        // The header stays visible, so the list shows no separate empty view when there are no
        // rows.
        setNeedEmptyView(false);
        binding.recyclerList.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x20)));
        autoRefresh();
    }

    @Override
    public void requestData(int page) {
        // The page is taken from the inherited mPage field, not the page parameter.
        Observable call = FinancialServiceRequests.getConfirmDetail(financeOrderId, mPage);
        // bindToLifecycle ends the subscription with the fragment's lifecycle, so a late response
        // does not reach a destroyed view.
        Helpers.onMainThread(call)
                .compose(bindToLifecycle())
                .subscribe(new FacilitatingOrdersSubscriber(this, _mActivity, 0));
    }

    @Override
    public BaseAdapter getAdapter() {
        adapter  = new FacilitatingOrdersAdapter(this, _mActivity);
        return adapter;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * 依据ID 标记已确认
     */
    public static void loadOrderById(FacilitatingOrdersFragment fragment) {
        // Static so that outside callers, such as the header's dialog listener, can start it with
        // the fragment. withLoading wraps the call so a loading indicator is shown while it runs.
        Observable call = FinancialServiceRequests.markConfirmed(fragment.financeOrderId);
        Helpers.withLoading(fragment._mActivity, call)
                .compose(fragment.bindToLifecycle())
                .subscribe(new FacilitatingOrdersSubscriber(fragment, fragment._mActivity, 2));
    }

    /**
     * 依据编号撤销确认
     */
    public static void loadOrderByNo(FacilitatingOrdersFragment fragment) {
        Observable call = FinancialServiceRequests.revokeConfirmState(fragment.financeOrderId);
        Helpers.withLoading(fragment._mActivity, call)
                .compose(fragment.bindToLifecycle())
                .subscribe(new FacilitatingOrdersSubscriber(fragment, fragment._mActivity, 1));
    }

}
