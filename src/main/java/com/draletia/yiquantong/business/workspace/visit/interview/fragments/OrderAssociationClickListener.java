/*
 * Dispatches taps on the order association screen: type 0 calls chooseOrder, and any other value
 * calls submitOrder, each with the fragment given at construction.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import android.view.View;

public final class OrderAssociationClickListener implements View.OnClickListener {

    public final int type;
    public final CustomerVisitOrderAssociationFragmentV2 fragment;

    public OrderAssociationClickListener(CustomerVisitOrderAssociationFragmentV2 fragment,
                                         int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The type is fixed per listener, so each button needs its own instance.
        switch (type) {
            case 0:
                CustomerVisitOrderAssociationFragmentV2.chooseOrder(fragment);
                break;
            default:
                CustomerVisitOrderAssociationFragmentV2.submitOrder(fragment);
        }
    }
}
