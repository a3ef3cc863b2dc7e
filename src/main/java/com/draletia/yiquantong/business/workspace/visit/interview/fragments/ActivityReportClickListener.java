/*
 * Routes clicks on the activity report form to the owning fragment by a fixed action code: 0 opens
 * the activity type choice, 1 and 2 open a date dialog seeded with the current start or end time,
 * and any other code submits the report.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.DateChooseDialog;

public final class ActivityReportClickListener implements View.OnClickListener {

    public final int action;
    public final CustomerVisitActivityReportFragmentV2 fragment;

    public ActivityReportClickListener(CustomerVisitActivityReportFragmentV2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0://下拉选择 活动类型
                CustomerVisitActivityReportFragmentV2.showOptions(fragment);
                break;
            case 1://开始时间
                // A start time pick uses picker type 1, which falls into the callback's start-time
                // branch, and the dialog is kept on the fragment.
                fragment.dateChooseDialog = DateChooseDialog.newInstanceAt(2, fragment.startTime);
                fragment.dateChooseDialog.showDialog(fragment.getChildFragmentManager(), new ActivityReportPickerCallback(fragment, 1));
                break;
            case 2://结束时间
                fragment.dateChooseDialog = DateChooseDialog.newInstanceAt(2, fragment.endTime);
                // Picker type 0 selects the end-time branch, which refuses an end that is not
                // after the start.
                fragment.dateChooseDialog.showDialog(fragment.getChildFragmentManager(), new ActivityReportPickerCallback(fragment, 0));
                break;
            default:
                CustomerVisitActivityReportFragmentV2.submitReport(fragment);
                break;
        }
    }
}
