/*
 * Shows the nearby match list for SmartVisitUploadFragment once the request succeeds. It marks the
 * fragment as loaded, hides the tip and single-protocol views, reveals the list and its label, and
 * binds the result to the match adapter. A failure only shows the server message.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

import app.util.ToastUtils;

public final class UploadListSubscriber extends HttpSubscriber {
    public final SmartVisitUploadFragment fragment;

    public UploadListSubscriber(SmartVisitUploadFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        List list = (List) result;
        // Set first, so later location fixes skip reloading the list.
        fragment.isLoaded = true;
        fragment.binding.tipInfo.setVisibility(View.GONE);
        fragment.binding.recyclerMatchCustomer.setVisibility(View.VISIBLE);

        fragment.binding.labelMatchCustomers.setVisibility(View.VISIBLE);
        fragment.binding.layoutSingleProtocol.setVisibility(View.GONE);

        fragment.matchContractAdapter.setList(list);
        fragment.binding.recyclerMatchCustomer.setAdapter(fragment.matchContractAdapter);
    }

    @Override
    public final void onFail(int errorCode, String errorMsg) {
        ToastUtils.showDelayedMessage(errorMsg);
    }
}
