/*
 * Lets the user pick a month, lists that month's contracts, and sends the chosen contract ids back
 * for syncing. initUI wires the adapter, the date field and the sync button, then loads the data
 * for the stored month. requestMonthData and syncSelectedContracts both format selectedMonthMillis
 * the same way, so whatever month is stored when either runs is the month sent. selectedContracts
 * is only read at sync time, when its values are joined into one comma-separated id list.
 */
package com.draletia.yiquantong.business.workspace.financial.task.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.workspace.financial.common.entities.SynchronizeOrderBean;
import com.draletia.yiquantong.business.workspace.financial.task.request.FinancialTaskRequests;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentFinancialAsyncBinding;

import io.reactivex.Observable;

import app.listeners.FinancialClickListener;
import app.listeners.FinancialContractAdapter;
import app.listeners.FinancialSubscriber;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * 金融同步界面
 *
 */
public class FinancialAsyncFragment extends ToolBarCompatFragment {
    public static final int DEFAULT_VALUE = 0;


    // 已选择的行数据
    public final HashMap selectedContracts = new HashMap<>();

    public FragmentFinancialAsyncBinding binding;

    public FinancialContractAdapter contractAdapter;

    public DateChooseDialog dateDialog;

    /**
     * Starts at the current time, so the first load and the date field cover the current month
     * until a new value is stored.
     */
    public long selectedMonthMillis = System.currentTimeMillis();


    private void initUI() {
        // 初始化列表
        contractAdapter = new FinancialContractAdapter(this, getContext());

        binding.recyclerList.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.recyclerList.setAdapter(contractAdapter);
        contractAdapter.setAnimationsLocked(true);

        // The display uses "yyyy.MM" in the device locale, while requests use "yyyy-MM" in
        // Locale.US; changing one format does not change the other.
        binding.timeField.setText(new SimpleDateFormat("yyyy.MM", Locale.getDefault()).format(new Date(selectedMonthMillis)));

        // The date field and the sync button share one listener class and are told apart only by
        // the second argument, 0 or 1.
        binding.timeField.setOnClickListener(new FinancialClickListener(this, 0));

        binding.syncButton.setOnClickListener(new FinancialClickListener(this, 1));


        // Loads at once, so the list matches the month just written into timeField.
        requestMonthData();
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_financial_async;
    }

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.synchronize_data);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Wraps getContent(), the view the base class inflates, so binding exists only after
        // super.onCreateView returns.
        binding = FragmentFinancialAsyncBinding.bind(getContent());
        return view;
    }

    @Override
    public final void initUI(@Nullable Bundle savedInstanceState) {
        initUI();
    }

    @Override
    public final void onDestroyView() {
        // Releases the dialog before the base class tears down the view, and clears the field so a
        // later view starts without it.
        if (dateDialog != null) {
            dateDialog.onDestroyView();
            dateDialog = null;
        }
        super.onDestroyView();
    }

    /**
     * 获取指定月份的订单数据
     */
    public final void requestMonthData() {
        // 转换时间
        String syncMonth = new SimpleDateFormat("yyyy-MM", Locale.US).format(new Date(selectedMonthMillis));
        // Locale.US keeps the month text in ASCII digits whatever the device locale, giving four
        // digits, a dash and two digits.
        Observable financialData = FinancialTaskRequests.findWinDoc(syncMonth).compose(bindToLifecycle());
        Helpers.withLoading(_mActivity, financialData).subscribe(new FinancialSubscriber(this, _mActivity, 1));
    }

    /**
     * 同步已选择的合同
     */
    public static void syncSelectedContracts(FinancialAsyncFragment fragment) {
        // 取得所有被选中的id值
        String contractIds = "";
        // Values with ids 12 and 15 build "12,15,", and the trailing comma is then removed to give
        // "12,15"; the order follows HashMap iteration, not the order of selection.
        StringBuilder builder = new StringBuilder();

        for (Map.Entry entry : (Set<Map.Entry>) fragment.selectedContracts.entrySet()) {
            SynchronizeOrderBean.ContractInfoBean bean = (SynchronizeOrderBean.ContractInfoBean) entry.getValue();
            builder.append(bean.getId()).append(",");
        }
        // With no selection the builder is empty, the trim is skipped, and an empty string is sent
        // as the contract list.
        if (builder.length() > 0) {
            contractIds = builder.deleteCharAt(builder.lastIndexOf(",")).toString();
        }

        // 转换时间
        String syncMonth = new SimpleDateFormat("yyyy-MM", Locale.US).format(new Date(fragment.selectedMonthMillis));
        // bindToLifecycle ties the request to the fragment, so its result is not delivered after
        // the fragment is torn down.
        Observable financialData = FinancialTaskRequests.syncOrder(syncMonth, contractIds).compose(fragment.bindToLifecycle());
        Helpers.withLoading(fragment._mActivity, financialData).subscribe(new FinancialSubscriber(fragment, fragment._mActivity, 0));
    }
}
