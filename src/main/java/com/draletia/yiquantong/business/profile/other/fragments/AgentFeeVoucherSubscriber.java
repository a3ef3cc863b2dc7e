/*
 * Handles the reply to a voucher update for one row of the agent fee payment list. On success it
 * writes the submitted voucher list into the bean at the stored position and redraws only that
 * row. On failure it only shows the server message and leaves the row as it was.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.profile.other.beans.AgentFeePaymentBean;
import com.draletia.yiquantong.core.http.HttpTargetSubscriber;

import java.util.List;

import app.util.ToastUtils;

/**
 * 凭证更新回调。
 */
public final class AgentFeeVoucherSubscriber extends HttpTargetSubscriber {

    /**
     * The voucher list sent with the update request. It is assigned to the row's bean only after
     * the server reports success.
     */
    public final List invoiceVoucherList;
    public final int position;
    public final AgentFeePaymentListFragment listFragment;

    public AgentFeeVoucherSubscriber(AgentFeePaymentListFragment fragment, FragmentActivity activity, int pos, List inList) {
        super(activity);
        this.listFragment = fragment;
        this.position = pos;
        this.invoiceVoucherList = inList;
    }

    @Override
    public void onSuccess(Object o) {
        ToastUtils.showDelayedTip("更新成功~");
        final List list = AgentFeePaymentListFragment.peekFeeAdapter(listFragment).getList();
        // position must still be a valid index into the adapter's list when the reply arrives,
        // because the bean is fetched by index with no bounds check.
        AgentFeePaymentBean incentiveListBean = (AgentFeePaymentBean) list.get(position);
        incentiveListBean.setInvoiceVoucherArr(invoiceVoucherList);
        // Only the item at position is rebound, so the other rows are not redrawn.
        AgentFeePaymentListFragment.listAdapter(listFragment).notifyItemChanged(position);
    }

    @Override
    public void onFail(int code, String message) {
        ToastUtils.showDelayedMessage(message);
    }
}
