/*
 * Handles the response to a removal request started from SmartVisitUploadFragment. The row at
 * index leaves the fragment's adapter only after the server succeeds. A failed call shows the
 * server message as a toast and leaves the list unchanged.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

public final class RemoveItemSubscriber extends HttpSubscriber {
    public final SmartVisitUploadFragment fragment;
    /**
     * Adapter position of the row to drop, fixed when the subscriber is created.
     */
    public final int index;
    public final int type;

    public RemoveItemSubscriber(SmartVisitUploadFragment fragment, FragmentActivity activity, int index, int type) {
        super(activity);
        this.type = type;
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onSuccess(Object result) {
        // Type 0 removes from visitCustomerAdapter, and any other type removes from
        // multiCustomerAdapter.
        switch (type) {
            case 0:
                fragment.visitCustomerAdapter.remove(index);
                break;
            default:
                fragment.multiCustomerAdapter.remove(index);
                break;
        }
    }

    @Override
    public final void onFail(int errorCode, String errorMsg) {
        switch (type) {
            case 0:
                ToastUtils.showDelayedMessage(errorMsg);
                break;
            default:
                ToastUtils.showDelayedMessage(errorMsg);
                break;
        }
    }
}
