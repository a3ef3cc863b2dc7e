/*
 * Handles HTTP results on the agent-fee payment screen, with type choosing the branch. Type 0
 * passes the returned list, the tag held in data and position to submitPayments on the owning
 * fragment. Any other type removes the row at position from the adapter held in data. Failures in
 * every type only show the server message.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

import app.util.ToastUtils;

public final class AgentFeePaymentSubscriber extends HttpSubscriber {

    // Selects which request this subscriber handles
    public final int type;

    /**
     * Read only by type 0, where it is cast to AgentFeePaymentListFragment.
     */
    public final ToolBarCompatFragment fragment;

    // The tag for type 0, the list adapter otherwise
    public final Object data;

    /**
     * Row index removed from the adapter, or forwarded to submitPayments for type 0.
     */
    public final int position;

    public AgentFeePaymentSubscriber(ToolBarCompatFragment toolBarCompatFragment, FragmentActivity fragmentActivity, Object obj, int position, int type) {
        super(fragmentActivity);
        this.type = type;
        this.fragment = toolBarCompatFragment;
        this.data = obj;
        this.position = position;
    }

    @Override
    public final void onFail(int code, String str) {
        switch (this.type) {
            case 0:
                ToastUtils.showDelayedMessage(str);
                break;
            default:
                ToastUtils.showDelayedMessage(str);
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int type = this.type;
        int position = this.position;
        Object data = this.data;
        switch (type) {
            case 0:
                // Type 0 needs data to be a String and the fragment to be an
                // AgentFeePaymentListFragment, or the casts throw ClassCastException.
                AgentFeePaymentListFragment.submitPayments((AgentFeePaymentListFragment) this.fragment, (List) obj, (String) data, position);
                break;
            // Other types need data to be a BaseAdapter. The row leaves the list only after the
            // server reports success.
            default:
                ((BaseAdapter) data).remove(position);
                break;
        }
    }
}
