/*
 * Shows the payment records for one record id, read from the fragment arguments under "id", and
 * starts a load as soon as the lazy init runs. Each load goes through Helpers.onMainThread, is
 * bound to the lifecycle and is handled by a FragmentHttpSubscriber with code 7. The static
 * accessors give other classes the host activity and the list binding. bindingOf, listBindingOf
 * and refreshBindingOf all return the same binding.
 */
package com.draletia.yiquantong.business.workspace.financial.transaction.fragments;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.PaymentRecordBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.request.TransactionRequests;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;
import com.draletia.yiquantong.databinding.FragmentRefreshLoadBinding;

import app.callbacks.FragmentHttpSubscriber;

import app.financial.ui.PaymentRecordAdapter;

/**
 * 收款记录
 */
public class FinancialPaymentRecordFragment extends RefreshLoadFragment<PaymentRecordBean> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null when there are no arguments or no "id" entry; it is then passed as it is to the
     * request.
     */
    public String recordId;

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            recordId = arguments.getString("id");
        }
        autoRefresh();
    }

    @Override
    public final void requestData(int pageIndex) {
        // pageIndex is not part of the request, so every load asks for the same full set of
        // records.
        Helpers.onMainThread(TransactionRequests.getPaymentRecordsRequest(recordId))
                .compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(this, _mActivity, 7));
    }

    public static FragmentActivity activityOf(FinancialPaymentRecordFragment thisFragment) {
        return thisFragment._mActivity;
    }

    public static FragmentRefreshLoadBinding bindingOf(FinancialPaymentRecordFragment thisFragment) {
        return thisFragment.binding;
    }

    public static FragmentRefreshLoadBinding listBindingOf(FinancialPaymentRecordFragment thisFragment) {
        return thisFragment.binding;
    }

    public static FragmentRefreshLoadBinding refreshBindingOf(FinancialPaymentRecordFragment thisFragment) {
        return thisFragment.binding;
    }

    @Override
    public final BaseAdapter getAdapter() {
        // Creates a new adapter on each call and does not keep it in a field.
        return new PaymentRecordAdapter(this, _mActivity);
    }

    @Override
    public final String getToolbarTitle() {
        return "收款记录";
    }
}
