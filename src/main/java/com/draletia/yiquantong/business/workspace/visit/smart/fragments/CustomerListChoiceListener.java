/*
 * Reacts to a choice in the customer list fragment's option list: only position 0 does anything,
 * opening the add-customer screen with a null argument on the fragment's parent; other positions
 * are ignored.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import visitsearch.VisitSearchCallback;
import app.callback2.PositionCallback;
import com.draletia.yiquantong.constant.UrlRouter;

public final class CustomerListChoiceListener implements VisitSearchCallback, PositionCallback {
    public final ManageCustomerListFragment fragment;

    public CustomerListChoiceListener(ManageCustomerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPositionSelected(int position) {
        if (position == 0) {
            UrlRouter.startFragmentOnParent(fragment, AddSmartCustomerFragment.newInstance(null));
        }
    }
}
