/*
 * Handles a request result for the order-association fragment. On success it broadcasts the
 * fragment's order data as JSON and then closes the fragment. On failure it passes the error text
 * to ToastUtils.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.draletia.yiquantong.business.entities.CustomerVisitSubmitEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.event.NamedEvent;
import app.util.ToastUtils;

public final class OrderAssociationSubscriber extends HttpSubscriber {

    public final CustomerVisitOrderAssociationFragment orderFragment;

    public OrderAssociationSubscriber(CustomerVisitOrderAssociationFragment orderFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.orderFragment = orderFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be a CustomerVisitSubmitEntity, or this cast throws ClassCastException.
        CustomerVisitSubmitEntity customerVisitSubmitEntity = (CustomerVisitSubmitEntity) obj;
        CustomerVisitOrderAssociationFragment orderFragment = this.orderFragment;
        // The event carries CustomerVisitFragment's class name, the key "order_correlation" and
        // the Gson JSON of orderCorrelation. The JSON is built from the fragment's field before
        // pop() is called.
        org.greenrobot.eventbus.EventBus.getDefault().post(new NamedEvent(CustomerVisitFragment.class.getName(), "order_correlation", new Gson().toJson(orderFragment.orderCorrelation)));
        orderFragment.pop();
    }

    @Override
    public final void onFail(int i, String str) {
        ToastUtils.showDelayedMessage(str);
    }
}
