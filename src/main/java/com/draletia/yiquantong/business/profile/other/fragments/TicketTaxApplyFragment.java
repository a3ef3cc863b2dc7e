/*
 * Shows an invoice tax application form for one ticket. The arguments give the ticket id and an
 * optional JSON detail that fills the bill and contract fields. initUI then loads the agent
 * invoice detail, and the apply button confirms it. Both requests go through Helpers.withLoading,
 * are bound to the fragment lifecycle and go to a TicketTaxApplySubscriber, which is told which
 * request it serves by a mode number: ZERO_STATE for the load and 1 for the confirm.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.TRFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.request.TransactionRequests;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentTicketTaxApplyBinding;

import io.reactivex.Observable;

/**
 * 开票纳税申请表
 */
public class TicketTaxApplyFragment extends ToolBarCompatFragment {

    public FragmentTicketTaxApplyBinding binding;
    public int ticketId;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_ticket_tax_apply;
    }

    @Override
    public String getToolbarTitle() {
        return "开票纳税申请表";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The binding wraps getContent() rather than the returned view v, and initUI reads it, so
        // initUI must run after this method.
        binding = FragmentTicketTaxApplyBinding.bind(getContent());
        return v;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "id" key gives -1, while with no arguments at all ticketId keeps its
            // default 0. Either value is still sent by both requests.
            ticketId = bundle.getInt("id", -1);
            String data = bundle.getString("dataJson");
            if (!TextUtils.isEmpty(data)) {
                TRFinancialDetailBean detailBean = Helpers.parseJson(data, TRFinancialDetailBean.class);
                binding.tvBill.setText(detailBean.getBidDoc());
                binding.tvContractName.setText(detailBean.getContract());
            }

            binding.serverInfo.setTxtLabel("销售方/(我方)信息");
            binding.clientInfo.setTxtLabel("购买方/(对方)信息");
        }

        // Confirms the invoice for the current ticketId; the subscriber gets mode 1.
        binding.btnApply.setOnClickListener(this::onClick);

        // Runs whether or not arguments were given.
        requestData();
    }


    public final static int ZERO_STATE = 0;


    private void onClick(View v) {
        Observable observable = TransactionRequests.confirmAgentInvoiceRequest(ticketId);
        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new TicketTaxApplySubscriber(this, _mActivity, 1));
    }


    public void requestData() {
        Observable observable = TransactionRequests.getAgentInvoiceDetailRequest(ticketId);
        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new TicketTaxApplySubscriber(this, _mActivity, ZERO_STATE));
    }

    /**
     * Reloads the detail for the current ticketId through the same loading and lifecycle path as
     * initUI.
     */
    public static void refreshData(TicketTaxApplyFragment fragment) {
        fragment.requestData();
    }
}
