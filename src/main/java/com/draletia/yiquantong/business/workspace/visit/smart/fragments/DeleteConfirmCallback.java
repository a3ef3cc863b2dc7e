/*
 * On confirmation, sends the delete request for a visit record and routes the result to
 * SmartVisitCallback with the delete action. It passes itself as the target so the success path
 * can read parent, itemIndex and listPosition.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import com.alibaba.fastjson.asm.Helpers;
import app.callback2.ConfirmCallback;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.MatchContractBean;
import com.draletia.yiquantong.business.workspace.visit.smart.request.SmartVisitRequest;

public final class DeleteConfirmCallback implements ConfirmCallback {
    public final VisitRecordAdapter parent;
    public final MatchContractBean.CustomerInfoBean bean;
    public final int itemIndex;
    public final int listPosition;

    public DeleteConfirmCallback(VisitRecordAdapter parent, MatchContractBean.CustomerInfoBean bean, int itemIndex, int listPosition) {
        this.parent = parent;
        this.bean = bean;
        this.itemIndex = itemIndex;
        this.listPosition = listPosition;
    }

    @Override
    public final void positive() {
        // The request is bound to the upload fragment's lifecycle and wrapped with a loading
        // indicator before subscribing; all three ids come from the record bean.
        Helpers.withLoading(SmartVisitUploadFragment.getHostActivity(parent.parent.fragment), SmartVisitRequest.deleteFinishedCustomer(bean.getIntellectualVisitId(), bean.getIntellectualVisitCustomerListsId(), bean.getContractId())
                .compose(parent.parent.fragment.bindToLifecycle())).subscribe(
                new SmartVisitCallback(this, SmartVisitUploadFragment.getHostActivity(parent.parent.fragment), SmartVisitCallback.DELETE_VISIT_RECORD_ACTION));
    }

    /**
     * Cancelling leaves both lists unchanged.
     */
    @Override
    public final void negative() {

    }
}
