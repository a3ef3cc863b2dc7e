/*
 * Shows a paged list of AgentInfoBean records for one finance order, with a
 * FinancialBillingInformationHeader whose clicks go to SwitchClickListener code 12. The fragment
 * registers with the default EventBus in onLazyInitView and unregisters in onDestroyView, and any
 * RefreshEvent posted in between reloads the list from page 1. Revoking an agent record takes two
 * steps. showCancelDialog asks for confirmation and hands both ids to a PairConfirmCallback (code
 * 14). cancelAgent then sends the revoke request, whose result reaches
 * BillingInformationSubscriber with code 0; page loads use code 1.
 */
package com.draletia.yiquantong.business.workspace.financial.transaction.fragments;

import android.os.Bundle;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.AgentInfoBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.request.TransactionRequests;
import com.draletia.yiquantong.business.workspace.financial.transaction.views.FinancialBillingInformationHeader;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import io.reactivex.Observable;

import app.callback2.AlertDialogBuilder;

import cache.PairConfirmCallback;

import org.greenrobot.eventbus.Subscribe;

import app.financial.ui.BillingInformationAdapter;
import app.financial.ui.BillingInformationSubscriber;

import org.greenrobot.eventbus.EventBus;

import app.dispatch.SwitchClickListener;

import app.event.RefreshEvent;

/**
 * 代账信息
 */
public class FinancialBillingInformationFragment extends RefreshLoadFragment<AgentInfoBean> {
    public static final int STATIC_MARKER = 0;
    public static final int DEFAULT_VALUE = 0;

    public String financeOrder;
    public FinancialBillingInformationHeader header;
    public BillingInformationAdapter adapter;
    public AlertDialogFragment alertDialog;
    public boolean showFeeTip;
    public String feeTipInfo;

    /**
     * 显示是否要撤销的弹框
     */
    public static void showCancelDialog(FinancialBillingInformationFragment thisFragment, final String agentAccountPeriodId, String agentAccountPeriodId2) {
        // Each call builds a new dialog and overwrites alertDialog, so only the latest dialog is
        // released on destroy.
        final AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.content = "确定撤销本次代账申请？";
        builder.title = "提示";
        builder.positive = "确认";
        builder.negative = "取消";
        // The callback carries both ids so they can be passed on when the user confirms.
        builder.callback = new PairConfirmCallback(thisFragment, agentAccountPeriodId, agentAccountPeriodId2, 14);
        thisFragment.alertDialog = builder.show(thisFragment.getChildFragmentManager());
    }

    /**
     * 撤销代账
     */
    public static void cancelAgent(final FinancialBillingInformationFragment thisFragment, final String agentId, final String accountPeriodId) {
        Observable observable = TransactionRequests.revokeAgentRequest(agentId, accountPeriodId);
        // The loading wrapper goes around the raw request, and the lifecycle binding is composed
        // onto the result.
        Helpers.withLoading(thisFragment._mActivity, observable)
                .compose(thisFragment.bindToLifecycle())
                .subscribe(new BillingInformationSubscriber(thisFragment, thisFragment._mActivity, 0));
    }

    @Override
    public final void onDestroy() {
        if (alertDialog != null) {
            alertDialog.onDestroyView();
            alertDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unregisters only when registered, since onLazyInitView may not have run for this view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            financeOrder = arguments.getString("finance_order");
        }
        header = new FinancialBillingInformationHeader(_mActivity);
        header.setSimpleClickListener(new SwitchClickListener(this, 12));
        adapter.setHeaderView(header);
        binding.recyclerList.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x20)));
        // Must be paired with the unregister in onDestroyView, because EventBus throws if a
        // subscriber that is still registered is registered again.
        EventBus.getDefault().register(this);
        autoRefresh();
    }

    @Subscribe
    public void onSubscribe(RefreshEvent event) {
        if (event != null) {
            mPage = 1;
            requestData(1);
        }
    }

    @Override
    public final void requestData(int pageIndex) {
        // The request takes pageIndex first, then financeOrder, the reverse of the other requests
        // in this package.
        Helpers.onMainThread(TransactionRequests.getAgentInfoListRequest(pageIndex, financeOrder))
                .compose(bindToLifecycle())
                .subscribe(new BillingInformationSubscriber(this, _mActivity, 1));
    }

    /**
     * Lets other classes set mPage back to 1 before a reload.
     */
    public static void resetPage(FinancialBillingInformationFragment thisFragment) {
        thisFragment.mPage = 1;
    }

    @Override
    public final BaseAdapter getAdapter() {
        // Kept in the field so onLazyInitView can attach the header to this instance.
        adapter = new BillingInformationAdapter(this, _mActivity);
        return adapter;
    }

    @Override
    public final String getToolbarTitle() {
        return "代账信息";
    }
}
