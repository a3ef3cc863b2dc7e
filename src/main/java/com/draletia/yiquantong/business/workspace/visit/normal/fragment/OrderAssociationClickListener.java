/*
 * Routes a click to one of two actions on the order-association fragment. The index fixed at
 * construction picks the action, so one class can serve several views.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import android.view.View;

public final class OrderAssociationClickListener implements View.OnClickListener {

    /**
     * Fixed when the listener is created: 0 opens the order choice, and any other value saves the
     * fragment.
     */
    public final int itemIndex;
    public final CustomerVisitOrderAssociationFragment orderFragment;

    public OrderAssociationClickListener(CustomerVisitOrderAssociationFragment orderFragment, int i) {
        this.itemIndex = i;
        this.orderFragment = orderFragment;
    }

    @Override
    public final void onClick(View view) {
        final int i = this.itemIndex;
        CustomerVisitOrderAssociationFragment orderFragment = this.orderFragment;
        switch (i) {
            case 0:
                CustomerVisitOrderAssociationFragment.showOrderChoice(orderFragment);
                return;
            default:
                CustomerVisitOrderAssociationFragment.save(orderFragment);
                return;
        }
    }
}
