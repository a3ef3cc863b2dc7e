/*
 * Forwards clicks to CustomerVisitDetailFragment's static perform handlers, one per kind. They
 * cover take photo, product display, describe, product report, activity report and order
 * association.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import android.view.View;

public final class VisitDetailClickListener implements View.OnClickListener {
    public final CustomerVisitDetailFragment fragment;
    public final int kind;

    public VisitDetailClickListener(CustomerVisitDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 to 4 follow the order listed above. Kind 5 and every value outside 0 to 4 reach
        // order association, which keeps the numbering the same as VisitFragmentClickListener for
        // kinds 0 to 5.
        switch (kind) {
            case 0:
                CustomerVisitDetailFragment.performTakePhotoClick(fragment, v);
                return;
            case 1:
                CustomerVisitDetailFragment.performProductDisplayClick(fragment, v);
                return;
            case 2:
                CustomerVisitDetailFragment.performDescribeClick(fragment, v);
                return;
            case 3:
                CustomerVisitDetailFragment.performProductReportClick(fragment, v);
                return;
            case 4:
                CustomerVisitDetailFragment.performActivityReportClick(fragment, v);
                return;
        }
        CustomerVisitDetailFragment.performOrderAssociationClick(fragment, v);
    }
}
