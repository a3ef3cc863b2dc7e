/*
 * Lets the user pick one settlement cycle, see the contracts under it, and submit chosen contracts
 * for order sync. initUI sets up the contract list and two FinancialAsyncClickListener instances
 * (0 for the cycle field, 1 for the sync button), then queries findWinDoc for the current
 * year-month and passes the reply to FinancialAsyncHttpCallback with mode 1. bindSettlement shows
 * one entry of items, and submitSync sends the ids held in selectedContracts with the shown cycle,
 * replying through mode 0. The public fields are the state this fragment shares with those
 * listener, adapter and callback objects.
 */
package com.draletia.yiquantong.business.workspace.financial.activity.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.activity.entities.ActWinDocDTO;
import com.draletia.yiquantong.business.workspace.financial.activity.request.FinancialRequests;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentFinancialAsyncBinding;

import io.reactivex.Observable;

import financial.settlement.ContractSelectAdapter;
import financial.settlement.FinancialAsyncClickListener;
import financial.settlement.FinancialAsyncHttpCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.util.ToastUtils;

/**
 * 同步订单
 */
public class FinancialAsyncFragment extends ToolBarCompatFragment {
    //选中的合同
    public final HashMap<Object, ActWinDocDTO.ContractInfoBean> selectedContracts = new HashMap<>();
    //可选的结算周期
    public ArrayList<ActWinDocDTO.ContractInfoBeanDTO> items;
    //列表 adapter
    public ContractSelectAdapter adapter;
    public int page = 0;
    /**
     * Null until onCreateView binds it; every other method here dereferences it.
     */
    public FragmentFinancialAsyncBinding binding;

    //创建 业务类的系统时间
    public final long createTime = System.currentTimeMillis();

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.synchronize_data);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_financial_async;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must follow the super call, which builds the layout that getContent() returns; the
        // binding wraps that content view rather than the returned root.
        binding = FragmentFinancialAsyncBinding.bind(getContent());
        return view;
    }


    @Override
    public final void initUI(Bundle savedInstanceState) {
        // The adapter holds this fragment, so it can reach selectedContracts and binding.
        adapter = new ContractSelectAdapter(this, getContext());
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.recyclerList.setAdapter(adapter);
        adapter.setAnimationsLocked(true);

        //选择 结算单
        binding.timeField.setOnClickListener(new FinancialAsyncClickListener(this, 0));
        //同步
        binding.syncButton.setOnClickListener(new FinancialAsyncClickListener(this, 1));
        //查询结算单名 请求
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.US);
        // Year-month text of createTime, sent as settlement_cycle to findWinDoc. Digits are always
        // ASCII, whatever the device's locale.
        String ym = sdf.format(new Date(createTime));
        // bindToLifecycle ties the request to this fragment's lifecycle so a late reply does not
        // reach a torn-down view.
        Observable<CommonEntity<ActWinDocDTO>> data = FinancialRequests.fetchWinDoc(ym).compose(bindToLifecycle());
        // Mode 1 marks this as the settlement-document lookup, as opposed to mode 0 used by
        // submitSync.
        Helpers.withLoading(_mActivity, data).subscribe(new FinancialAsyncHttpCallback(this, _mActivity, 1));

    }


    //绑定 结算单
    public final void bindSettlement(int which) {
        // which is an index into items; items must be set before this call, and an index outside
        // it throws.
        ActWinDocDTO.ContractInfoBeanDTO e = items.get(which);
        // A null entry leaves the field, list and selections as they were.
        if (e != null) {
            String settlementCycle = e.getSettlementCycle();
            binding.timeField.setText(settlementCycle);
            List<ActWinDocDTO.ContractInfoBean> contractInfoBeans = e.getContractInfoBeans();
            adapter.setList(contractInfoBeans);
            // The toast covers both a null and an empty contract list.
            if (contractInfoBeans == null || contractInfoBeans.isEmpty()){
                ToastUtils.showDelayedMessage("没有可同步的订单");
            }
            // The label is shown only when the adapter ends up holding at least one contract.
            binding.cooperationLabel.setVisibility(adapter.getList().isEmpty() ? View.GONE : View.VISIBLE);
            // Switching cycles drops earlier selections, so a sync never mixes contracts from two
            // cycles; the button stays disabled until something enables it again.
            selectedContracts.clear();
            binding.syncButton.setEnabled(false);
        }
    }

    public static void submitSync(FinancialAsyncFragment fragment) {
        StringBuilder sb = new StringBuilder();
        // HashMap iteration order is unspecified, so the ids may be joined in any order.
        for (Map.Entry<Object, ActWinDocDTO.ContractInfoBean> entry : fragment.selectedContracts.entrySet()) {
            ActWinDocDTO.ContractInfoBean value = entry.getValue();
            sb.append(value.getId()).append(",");
        }
        // Removes the trailing comma: ids 3 and 7 build "3,7," and become "3,7". With no
        // selections the loop adds nothing, this is skipped, and an empty id string is sent.
        if (sb.length() > 0) {
            int lastIndexOf = sb.lastIndexOf(",");
            sb.deleteCharAt(lastIndexOf);
        }

        String id = sb.toString();
        // The cycle sent is whatever text timeField shows, which bindSettlement set from the
        // chosen entry.
        Observable<CommonEntity<Object>> data = FinancialRequests.syncContracts(fragment.binding.timeField.getText(), id).compose(fragment.bindToLifecycle());
        Helpers.withLoading(fragment._mActivity, data).subscribe(new FinancialAsyncHttpCallback(fragment, fragment._mActivity, 0));
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
