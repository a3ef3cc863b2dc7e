/*
 * Sends clicks to CustomerVisitOrderAssociationFragmentV2's select or submit handler, chosen by
 * the kind stored at construction.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import android.view.View;

public final class OrderAssociationClickListener implements View.OnClickListener {
    public final CustomerVisitOrderAssociationFragmentV2 fragment;
    public final int kind;

    public OrderAssociationClickListener(CustomerVisitOrderAssociationFragmentV2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 selects and every other value submits, so a mistyped kind triggers submission
        // rather than an error.
        switch (kind) {
            case 0:
                CustomerVisitOrderAssociationFragmentV2.onSelectClick(fragment, v);
                return;
        }
        CustomerVisitOrderAssociationFragmentV2.onSubmitClick(fragment, v);
    }
}
