/*
 * Routes clicks on CustomerVisitFragmentV2's controls to its static handlers by kind. There are
 * eight targets in all: the six sections shared with VisitDetailClickListener, related demand, and
 * protocol.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import android.view.View;

public final class VisitFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final CustomerVisitFragmentV2 fragment;

    public VisitFragmentClickListener(CustomerVisitFragmentV2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 to 5 use the same section order as VisitDetailClickListener, and kind 6 is
        // related demand.
        switch (kind) {
            case 0:
                CustomerVisitFragmentV2.onTakePhotoClick(fragment, v);
                return;
            case 1:
                CustomerVisitFragmentV2.onProductDisplayClick(fragment, v);
                return;
            case 2:
                CustomerVisitFragmentV2.onDescribeClick(fragment, v);
                return;
            case 3:
                CustomerVisitFragmentV2.onProductReportClick(fragment, v);
                return;
            case 4:
                CustomerVisitFragmentV2.onActivityReportClick(fragment, v);
                return;
            case 5:
                CustomerVisitFragmentV2.onOrderAssociationClick(fragment, v);
                return;
            case 6:
                CustomerVisitFragmentV2.onRelatedDemandClick(fragment, v);
                return;
        }
        // Kind 7 and any value outside 0 to 6 reach the protocol handler.
        CustomerVisitFragmentV2.onProtocolClick(fragment, v);
    }
}
