/*
 * Lets the user pick a month, load that month's contracts into a list, and sync the chosen ones as
 * orders. currentTimeMillis holds the chosen month: it drives both the label in timeField and the
 * date sent by requestMonthData. The adapter and the click listeners share selectedContracts
 * through this fragment, and syncSelectedContracts joins the chosen contracts' ids into one comma
 * list. viewBinding is bound in onCreateView, so initUI and the sync depend on that having run
 * first.
 */
package com.draletia.yiquantong.business.workspace.financial.service.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.workspace.financial.service.entities.ServiceWinDocDTO;
import com.draletia.yiquantong.business.workspace.financial.service.request.FinancialServiceRequests;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentFinancialAsyncBinding;

import io.reactivex.Observable;

import financialservice.ui.ContractInfoAdapter;
import financialservice.ui.FinancialAsyncClickListener;
import financialservice.ui.FinancialAsyncSubscriber;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * des:服务结算，同步订单
 */
public class FinancialAsyncFragment extends ToolBarCompatFragment {
    public static final int INITIAL_PAGE = 0;
    public FragmentFinancialAsyncBinding viewBinding;
    public ContractInfoAdapter adapter;
    public DateChooseDialog dateDialog;
    //已选中合同信息
    public final HashMap selectedContracts = new HashMap<>();
    /**
     * Starts at construction time, so the screen opens on the current month until another month is
     * picked.
     */
    public long currentTimeMillis;

    public FinancialAsyncFragment() {
        currentTimeMillis = System.currentTimeMillis();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.synchronize_data);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_financial_async;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        adapter = new ContractInfoAdapter(this, getContext());
        viewBinding.recyclerList.setLayoutManager(new LinearLayoutManager(_mActivity));
        viewBinding.recyclerList.setAdapter(adapter);
        adapter.setAnimationsLocked(true);
        // The label uses dots and the device locale, for example "yyyy.MM". The request date uses
        // hyphens, and the sync sends this label text as its month.
        viewBinding.timeField.setText(new SimpleDateFormat("yyyy.MM", Locale.getDefault()).format(new Date(currentTimeMillis)));

        // Both clicks go through one listener class: mode 0 for the month field and mode 1 for the
        // sync button.
        viewBinding.timeField.setOnClickListener(new FinancialAsyncClickListener(this, 0));
        viewBinding.syncButton.setOnClickListener(new FinancialAsyncClickListener(this, 1));
        requestMonthData();
    }

    public void requestMonthData() {
        // Locale.US keeps the "yyyy-MM" digits ASCII whatever the device language.
        String date = new SimpleDateFormat("yyyy-MM", Locale.US).format(new Date(currentTimeMillis));
        Observable call = FinancialServiceRequests.getWinDoc(date).compose(bindToLifecycle());
        Helpers.withLoading(_mActivity, call)
                .subscribe(new FinancialAsyncSubscriber(this, _mActivity, 1));
    }


    public static void syncSelectedContracts(FinancialAsyncFragment fragment) {
        StringBuilder stringBuilder = new StringBuilder();
        // HashMap iteration order is unspecified, so the order of ids in the sent list can vary
        // between runs.
        for (Map.Entry entry : (Set<Map.Entry>) fragment.selectedContracts.entrySet()) {
            ServiceWinDocDTO.ContractInfoBean info = (ServiceWinDocDTO.ContractInfoBean) entry.getValue();
            stringBuilder.append(info.getId()).append(",");
        }
        // With ids 3 and 7 the builder holds "3,7,", and removing the last comma gives "3,7". With
        // no selection it stays empty and the request still goes out with "".
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
        }
        Observable call = FinancialServiceRequests.syncOrders(fragment.viewBinding.timeField.getText(), stringBuilder.toString())
                .compose(fragment.bindToLifecycle());
        Helpers.withLoading(fragment._mActivity, call)
                .subscribe(new FinancialAsyncSubscriber(fragment, fragment._mActivity, 0));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        viewBinding = FragmentFinancialAsyncBinding.bind(getContent());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog exists only once the month picker has been opened.
        if (dateDialog != null) {
            dateDialog.onDestroyView();
        }
    }
}
