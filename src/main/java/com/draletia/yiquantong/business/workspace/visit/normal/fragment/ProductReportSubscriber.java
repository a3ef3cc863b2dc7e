/*
 * Handles a request result for the product-report fragment. On success it serializes
 * competitionReport to JSON, posts it in an event addressed with CustomerVisitFragment's class
 * name under "competition_report", and then closes the fragment. On failure it shows the error
 * text.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.draletia.yiquantong.business.entities.CustomerVisitSubmitEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.event.NamedEvent;
import app.util.ToastUtils;

public final class ProductReportSubscriber extends HttpSubscriber {

    public final CustomerVisitProductReportFragment reportFragment;

    public ProductReportSubscriber(CustomerVisitProductReportFragment productReportFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.reportFragment = productReportFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be a CustomerVisitSubmitEntity, or this cast throws ClassCastException.
        CustomerVisitSubmitEntity customerVisitSubmitEntity = (CustomerVisitSubmitEntity) obj;
        CustomerVisitProductReportFragment reportFragment = this.reportFragment;
        // Gson's toJson gives "null" when competitionReport is null. The event is sent before
        // pop() closes the fragment.
        org.greenrobot.eventbus.EventBus.getDefault().post(new NamedEvent(CustomerVisitFragment.class.getName(), "competition_report", new Gson().toJson(reportFragment.competitionReport)));
        reportFragment.pop();
    }

    @Override
    public final void onFail(int i, String str) {
        ToastUtils.showDelayedMessage(str);
    }
}
