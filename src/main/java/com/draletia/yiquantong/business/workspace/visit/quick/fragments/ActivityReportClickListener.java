/*
 * Forwards view clicks to one of four static handlers on CustomerVisitActivityReportFragmentV2,
 * chosen by the kind fixed at construction. This lets one listener class serve the start date,
 * activity type, end date and submit controls.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import android.view.View;

public final class ActivityReportClickListener implements View.OnClickListener {
    public final CustomerVisitActivityReportFragmentV2 fragment;
    public final int kind;

    public ActivityReportClickListener(CustomerVisitActivityReportFragmentV2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0, 1 and 2 map to start date, activity type and end date. Any other value, such as
        // 3 or -1, reaches the submit handler.
        switch (kind) {
            case 0:
                CustomerVisitActivityReportFragmentV2.onStartDateClick(fragment, v);
                return;
            case 1:
                CustomerVisitActivityReportFragmentV2.onActivityTypeClick(fragment, v);
                return;
            case 2:
                CustomerVisitActivityReportFragmentV2.onEndDateClick(fragment, v);
                return;
        }
        CustomerVisitActivityReportFragmentV2.onSubmitClick(fragment, v);
    }
}
