/*
 * One subscriber class serves two requests of TicketTaxApplyFragment, picked by type. Type 0 fills
 * the seller and buyer info cards from the invoice detail; any other type shows a success tip and
 * pops the page. A failure of either request shows the server message.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.AgentInvoiceDetailEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

/**
 * Invoice and tax application: 0 the detail (seller and buyer cards), 1 the confirmed
 * application (the page closes).
 */
public final class TicketTaxApplySubscriber extends HttpSubscriber<Object> {
    public final TicketTaxApplyFragment fragment;
    public final int type;

    public TicketTaxApplySubscriber(TicketTaxApplyFragment fragment, FragmentActivity activity, int type) {
        super(activity);
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onSuccess(Object data) {
        // Only 0 is the detail; every other type is handled as a confirmed application.
        switch (type) {
            case 0: {
                AgentInvoiceDetailEntity entity = (AgentInvoiceDetailEntity) data;
                // A null detail leaves both cards as they were.
                if (entity == null) {
                    return;
                }
                AgentInvoiceDetailEntity.ServerBankBean server = entity.getServerBank();
                // Each side is bound only if present, so a missing side keeps whatever its card
                // showed before.
                if (server != null) {
                    // The heading comes first, then the same six getters in the same order for
                    // both sides.
                    fragment.binding.serverInfo.bindData("销售方/(我方)信息", server.getCompany_rise(), server.getTax_number(),
                            server.getBankname(), server.getBankaccountnumber(), server.getPhone(), server.getAddress());
                }
                AgentInvoiceDetailEntity.DemandBankBean demand = entity.getDemandBank();
                if (demand != null) {
                    fragment.binding.clientInfo.bindData("购买方/(对方)信息", demand.getCompany_rise(), demand.getTax_number(),
                            demand.getBankname(), demand.getBankaccountnumber(), demand.getPhone(), demand.getAddress());
                }
                return;
            }
            default:
                ToastUtils.showDelayedTip("提交成功");
                // The tip is shown first, then the page is popped.
                fragment.pop();
        }
    }

    @Override
    public void onFail(int code, String msg) {
        ToastUtils.showDelayedMessage(msg);
    }
}
