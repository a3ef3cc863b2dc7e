/*
 * Handles a request result for the product-displays fragment. On success it serializes
 * commodityDisplay to JSON, posts it in an event addressed with CustomerVisitFragment's class name
 * under "commodity_display", and then closes the fragment. On failure it shows the error message
 * through ToastUtils.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.draletia.yiquantong.business.entities.CustomerVisitSubmitEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.event.NamedEvent;
import app.util.ToastUtils;

public final class ProductDisplaysSubscriber extends HttpSubscriber {

    public final CustomerVisitProductDisplaysFragment displaysFragment;

    public ProductDisplaysSubscriber(CustomerVisitProductDisplaysFragment productDisplaysFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.displaysFragment = productDisplaysFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be a CustomerVisitSubmitEntity, or this cast throws ClassCastException.
        CustomerVisitSubmitEntity customerVisitSubmitEntity = (CustomerVisitSubmitEntity) obj;
        CustomerVisitProductDisplaysFragment productDisplaysFragment = this.displaysFragment;
        // Gson turns the field into JSON text, and a null commodityDisplay yields the text "null".
        // The event is posted before pop() runs.
        org.greenrobot.eventbus.EventBus.getDefault().post(new NamedEvent(CustomerVisitFragment.class.getName(), "commodity_display", new Gson().toJson(productDisplaysFragment.commodityDisplay)));
        productDisplaysFragment.pop();
    }

    @Override
    public final void onFail(int i, String str) {
        ToastUtils.showDelayedMessage(str);
    }
}
