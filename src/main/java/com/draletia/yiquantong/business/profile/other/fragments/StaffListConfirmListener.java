/*
 * Acts on the buttons of a confirm dialog for StaffListFragment and takes its state from a
 * StaffCheckSubscriber. On confirm, type 0 requests removal of that subscriber's employee and
 * user, and any other type resets paging and reloads page 1. Cancelling does nothing.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import app.callback2.ConfirmCallback;

public final class StaffListConfirmListener implements ConfirmCallback {
    public final int type;
    public final StaffCheckSubscriber subscriber;

    @Override
    public void negative() {}

    @Override
    public void positive() {
        switch (type) {
            case 0:
                StaffListFragment.requestRemoveStaff(subscriber.staffFragment, subscriber.employeeId, subscriber.userId);
                return;
            default:
                StaffListFragment staffListFragment = subscriber.staffFragment;
                // The page is reset before requestData(1), so the stored paging state matches a
                // reload from the first page.
                StaffListFragment.resetPage(staffListFragment);
                staffListFragment.requestData(1);
                return;
        }
    }

    public StaffListConfirmListener(StaffCheckSubscriber fragment, int type) {
        this.type = type;
        this.subscriber = fragment;
    }
}
