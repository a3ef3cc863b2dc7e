/*
 * Routes clicks to CustomerVisitProductDisplaysFragmentV2's submit or activity-type handler, by
 * the kind fixed at construction.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import android.view.View;

public final class ProductDisplaysClickListener implements View.OnClickListener {
    public final CustomerVisitProductDisplaysFragmentV2 fragment;
    public final int kind;

    public ProductDisplaysClickListener(CustomerVisitProductDisplaysFragmentV2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Here kind 0 is submit and any other value reaches the activity-type handler. This is the
        // reverse of OrderAssociationClickListener, where submit is the fallback.
        switch (kind) {
            case 0:
                CustomerVisitProductDisplaysFragmentV2.onSubmitClick(fragment, v);
                return;
        }
        CustomerVisitProductDisplaysFragmentV2.onActivityTypeClick(fragment, v);
    }
}
