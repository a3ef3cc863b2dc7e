/*
 * Lets the user pick a month, loads that month's contracts, and sends the chosen ones back for
 * synchronization. dateMillis holds the selected month; loadMonthData and syncContracts both
 * format it as "yyyy-MM" for their requests, while the time field shows it as "yyyy.MM". initUI
 * wires the list adapter, the sync button (listener code 0) and the time field (listener code 1),
 * then loads the current month. Both requests are bound to the lifecycle, wrapped by
 * Helpers.withLoading and handled by FinancialAsyncSubscriber, with code 0 for the sync result and
 * code 1 for the month load.
 */
package com.draletia.yiquantong.business.workspace.financial.transaction.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.workspace.financial.common.entities.SynchronizeOrderBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.request.TransactionRequests;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentFinancialAsyncBinding;

import app.financial.ui.ContractInfoAdapter;
import app.financial.ui.FinancialAsyncClickListener;
import app.financial.ui.FinancialAsyncSubscriber;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 数据同步
 */
public class FinancialAsyncFragment extends ToolBarCompatFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Starts at the current time, so the first load is for the present month.
     */
    public long dateMillis = System.currentTimeMillis();
    /**
     * Selected contracts keyed by row position, so each row holds at most one contract. Only the values'
     * ids are sent on sync.
     */
    public final HashMap<Integer, SynchronizeOrderBean.ContractInfoBean> selectedContracts = new HashMap<>();
    public FragmentFinancialAsyncBinding binding;
    public ContractInfoAdapter adapter;
    public DateChooseDialog dateDialog;

    /**
     * Joins the ids of all selected contracts with commas, so ids 7 and 9 give "7,9". The order
     * follows HashMap iteration, not row order. With nothing selected, the id list sent is an
     * empty string.
     */
    public static void syncContracts(FinancialAsyncFragment thisFragment) {
        // Locale.US keeps the digits ASCII in the request whatever the device locale.
        String formattedDate = new SimpleDateFormat("yyyy-MM", Locale.US).format(new Date(thisFragment.dateMillis));
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<Integer, SynchronizeOrderBean.ContractInfoBean> entry : thisFragment.selectedContracts.entrySet()) {
            sb.append(entry.getValue().getId()).append(",");
        }
        // Removes only the trailing comma. The guard matters: with an empty builder, lastIndexOf
        // returns -1 and deleteCharAt(-1) throws.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.lastIndexOf(","));
        }
        Observable observable = TransactionRequests.syncOrdersRequest(formattedDate, sb.toString())
                .compose(thisFragment.bindToLifecycle());
        Helpers.withLoading(thisFragment._mActivity, observable)
                .subscribe(new FinancialAsyncSubscriber(thisFragment, thisFragment._mActivity, 0));
    }

    /**
     * Reloads the contract list for the month held in dateMillis, so it must be called again after
     * dateMillis changes.
     */
    public final void loadMonthData() {
        String formattedDate = new SimpleDateFormat("yyyy-MM", Locale.US).format(new Date(dateMillis));
        Observable observable = TransactionRequests.findWinDocRequest(formattedDate)
                .compose(bindToLifecycle());
        Helpers.withLoading(_mActivity, observable)
                .subscribe(new FinancialAsyncSubscriber(this, _mActivity, 1));
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        adapter = new ContractInfoAdapter(this, getContext());
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.recyclerList.setAdapter(adapter);
        adapter.setAnimationsLocked(true);
        // The display uses the device locale and a dot separator, unlike the "yyyy-MM" request
        // format.
        binding.timeField.setText(new SimpleDateFormat("yyyy.MM", Locale.getDefault()).format(new Date(dateMillis)));
        binding.syncButton.setOnClickListener(new FinancialAsyncClickListener(this, 0));
        binding.timeField.setOnClickListener(new FinancialAsyncClickListener(this, 1));
        loadMonthData();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // The binding is made on getContent(), not on the view returned by super, and must exist
        // before initUI touches recyclerList or the buttons.
        binding = FragmentFinancialAsyncBinding.bind(getContent());
        return contentView;
    }

    @Override
    public final void onDestroyView() {
        // Releases the date dialog together with the view and clears the field, so a newly created
        // view does not reach the old dialog.
        if (dateDialog != null) {
            dateDialog.onDestroyView();
            dateDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_financial_async;
    }

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.synchronize_data);
    }
}
