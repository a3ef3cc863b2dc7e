/*
 * Confirmation-dialog callback for deleting one visit record. It captures the record's adapter,
 * bean and row position when the dialog is built, and on confirm reaches the detail fragment
 * through the adapter's parentAdapter.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import app.callback2.ConfirmCallback;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.SmartVisitDetailBean;

public final class VisitConfirmListener implements ConfirmCallback {
    public final VisitRecordAdapter2 adapter;
    public final SmartVisitDetailBean.RecordBean bean;
    /**
     * Row index of the record inside its VisitRecordAdapter2, passed unchanged to
     * requestDeleteCustomer.
     */
    public final int position;

    /**
     * Cancelling does nothing, so the record is left as it is.
     */
    @Override // app.callback2.ConfirmCallback
    public final void negative() {
    }

    /**
     * Deletes through the detail fragment, passing the record's visit, customer-list and contract
     * ids, the row position and the parent's current recordAdapter.
     */
    @Override // app.callback2.ConfirmCallback
    public final void positive() {
        VisitRecordAdapter2 visitRecordAdapter2 = this.adapter;
        SmartVisitDetailFragment smartVisitDetailFragment = visitRecordAdapter2.parentAdapter.fragment;
        SmartVisitDetailBean.RecordBean recordBean = this.bean;
        SmartVisitDetailFragment.requestDeleteCustomer(smartVisitDetailFragment, recordBean.getIntellectualVisitId(), recordBean.getIntellectualVisitCustomerListsId(), recordBean.getContractId(), this.position, visitRecordAdapter2.parentAdapter.recordAdapter);
    }

    public VisitConfirmListener(VisitRecordAdapter2 visitRecordAdapter2, SmartVisitDetailBean.RecordBean recordBean, int i) {
        this.adapter = visitRecordAdapter2;
        this.bean = recordBean;
        this.position = i;
    }
}
