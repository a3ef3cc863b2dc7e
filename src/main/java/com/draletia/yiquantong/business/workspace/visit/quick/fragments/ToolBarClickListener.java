/*
 * Dispatches clicks to the static handlers of four different fragments, casting the stored
 * ToolBarCompatFragment to the subclass that kind names.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import android.view.View;

import com.draletia.yiquantong.core.app.ToolBarCompatFragment;

public final class ToolBarClickListener implements View.OnClickListener {
    public final ToolBarCompatFragment fragment;
    public final int kind;

    public ToolBarClickListener(ToolBarCompatFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 is the customer list's empty-state add action, and kinds 1 and 2 submit the
        // describe and product report fragments. Any other value submits the take-photo fragment.
        // The fragment passed in must match its kind, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                CustomerListFragmentV2.onEmptyAddClick(((CustomerListFragmentV2) fragment), v);
                return;
            case 1:
                CustomerVisitDescribeFragmentV2.onSubmitClick(((CustomerVisitDescribeFragmentV2) fragment), v);
                return;
            case 2:
                CustomerVisitProductReportFragmentV2.onSubmitClick(((CustomerVisitProductReportFragmentV2) fragment), v);
                return;
            default:
                CustomerVisitTakePhotoFragmentV2.onSubmitClick(((CustomerVisitTakePhotoFragmentV2) fragment), v);
        }
    }
}
