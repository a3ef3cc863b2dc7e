/*
 * Dispatches taps on the product displays screen: type 0 submits the display, and any other value
 * opens the display type chooser. This is the reverse of OrderAssociationClickListener, where type
 * 0 is the chooser.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import android.view.View;

public final class ProductDisplaysClickListener implements View.OnClickListener {

    public final int type;
    public final CustomerVisitProductDisplaysFragmentV2 fragment;

    public ProductDisplaysClickListener(CustomerVisitProductDisplaysFragmentV2 fragment,
                                        int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                CustomerVisitProductDisplaysFragmentV2.submitDisplay(fragment);
                break;
            default:
                CustomerVisitProductDisplaysFragmentV2.chooseDisplay(fragment);
        }
    }
}
