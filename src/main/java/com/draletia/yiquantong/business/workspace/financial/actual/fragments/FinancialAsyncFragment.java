/*
 * Shows a month picker and a list of contracts for that month, and sends the user's chosen
 * contracts back to the server to be synchronized. The month lives in timeMillis and is formatted
 * in two ways: one for the on-screen field and one for requests. initUI builds the list and the
 * two click listeners, then loads the contracts for the current month through loadWinDocs.
 * syncSelected reads the selectedContracts map and the same month to build the sync request. Both
 * requests pass the fragment to FinancialSyncSubscriber, with a different int for each request.
 */
package com.draletia.yiquantong.business.workspace.financial.actual.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.workspace.financial.actual.request.FinancialRequest;
import com.draletia.yiquantong.business.workspace.financial.common.entities.SynchronizeOrderBean;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentFinancialAsyncBinding;

import app.callbacks.ContractInfoAdapter;
import app.callbacks.FinancialAsyncClickListener;
import app.callbacks.FinancialSyncSubscriber;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * description：同步数据
 */
public class FinancialAsyncFragment extends ToolBarCompatFragment {

    /**
     * Maps an Integer key to a chosen contract. Only the values are read here, when syncSelected
     * joins their ids. Nothing in this file fills the map.
     */
    public final HashMap<Integer, SynchronizeOrderBean.ContractInfoBean> selectedContracts = new HashMap<>();
    public FragmentFinancialAsyncBinding binding;

    public ContractInfoAdapter adapter;
    public DateChooseDialog dateDialog;
    public static final int SYNC_TYPE = 0;
    /**
     * Starts at the current time and is the one source for both the displayed month and the
     * settlement_cycle sent to the server.
     */
    public long timeMillis = System.currentTimeMillis();

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_financial_async;
    }

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.synchronize_data);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to getContent() only after super.onCreateView has built the view.
        binding = FragmentFinancialAsyncBinding.bind(getContent());
        return view;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        adapter = new ContractInfoAdapter(this, getContext());
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.recyclerList.setAdapter(adapter);
        adapter.setAnimationsLocked(true);

        // The on-screen month uses "yyyy.MM" with the default locale. For a March timestamp this
        // ends in ".03".
        binding.timeField.setText(new SimpleDateFormat("yyyy.MM", Locale.getDefault()).format(new Date(timeMillis)));

        // Both listeners are the same class and take the fragment. The trailing int, 0 for the
        // sync button and 1 for the time field, is what tells them apart.
        binding.syncButton.setOnClickListener(new FinancialAsyncClickListener(this, 0));
        binding.timeField.setOnClickListener(new FinancialAsyncClickListener(this, 1));

        // Runs last, after the adapter is attached, so the result has a list to go into.
        loadWinDocs();
    }

    public final void loadWinDocs() {
        // The request month uses "yyyy-MM" with Locale.US, so the server gets ASCII digits
        // whatever the device locale. A March timestamp ends in "-03". bindToLifecycle ties the
        // request to this fragment's lifecycle.
        Observable observable = FinancialRequest
                .findWinDoc(new SimpleDateFormat("yyyy-MM", Locale.US).format(new Date(timeMillis)))
                .compose(this.bindToLifecycle());
        // Passes 1 so the shared subscriber can tell this lookup apart from the sync call, which
        // passes SYNC_TYPE (0).
        Helpers.withLoading(_mActivity, observable)
                .subscribe(new FinancialSyncSubscriber(this, _mActivity, 1));
    }

    @Override
    public final void onDestroyView() {
        // Drops the dialog along with the view, so a view created later does not reuse a dialog
        // built for the old one.
        if (dateDialog != null) {
            dateDialog.onDestroyView();
            dateDialog = null;
        }
        super.onDestroyView();
    }

    /**
     * A static method that takes the fragment as an argument, so it can be called with just a
     * fragment reference.
     */
    public static void syncSelected(FinancialAsyncFragment fragment) {
        StringBuilder cons = new StringBuilder();
        // The order of the ids follows HashMap iteration, not the order in which contracts were
        // selected.
        for (Map.Entry<Integer, SynchronizeOrderBean.ContractInfoBean> next : fragment.selectedContracts.entrySet()) {
            cons.append(next.getValue().getId());
            cons.append(",");
        }
        // Removes the one trailing comma: ids 5 and 9 become "5,9,", then "5,9". If nothing is
        // selected, the string stays empty and that empty string is still sent.
        if (cons.length() > 0) {
            cons.deleteCharAt(cons.lastIndexOf(","));
        }

        String cycle = new SimpleDateFormat("yyyy-MM", Locale.US)
                .format(new Date(fragment.timeMillis));
        Observable observable = FinancialRequest.syncOrders(cycle, cons.toString())
                .compose(fragment.bindToLifecycle());
        Helpers.withLoading(fragment._mActivity, observable)
                .subscribe(new FinancialSyncSubscriber(fragment, fragment._mActivity, SYNC_TYPE));
    }
}
