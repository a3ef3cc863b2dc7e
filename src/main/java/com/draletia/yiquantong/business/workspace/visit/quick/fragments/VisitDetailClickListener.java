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
        // Kinds 0 to 4 use the same numbering as VisitFragmentClickListener. Any other value opens
        // order association, which is kind 5 there.
        switch (kind) {
            case 0:
                CustomerVisitDetailFragment.onTakePhotoClick(fragment, v);
                return;
            case 1:
                CustomerVisitDetailFragment.onProductDisplayClick(fragment, v);
                return;
            case 2:
                CustomerVisitDetailFragment.onDescribeClick(fragment, v);
                return;
            case 3:
                CustomerVisitDetailFragment.onProductReportClick(fragment, v);
                return;
            case 4:
                CustomerVisitDetailFragment.onActivityReportClick(fragment, v);
                return;
        }
        CustomerVisitDetailFragment.onOrderAssociationClick(fragment, v);
    }
}
