/*
 * Routes clicks on the activity report form by a fixed action code: 0 opens the activity type
 * chooser, 1 and 2 open date dialogs for the start and end time, and any other code submits the
 * form. Picked dates come back through ActivityReportPickerCallback with a code one lower, so
 * click 1 pairs with picker 0 (start) and click 2 with picker 1 (end).
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.DateChooseDialog;

public final class ActivityReportClickListener implements View.OnClickListener
{
    public final int action;
    public final CustomerVisitActivityReportFragment fragment;

    public
    ActivityReportClickListener(CustomerVisitActivityReportFragment fragment,int action)
    {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final
    void onClick(View view)
    {
        switch (action)
        {
            case 0:
                CustomerVisitActivityReportFragment.showTypeChooser(fragment);
                break;
            case 1:
                // The dialog is stored on the fragment before it is shown, and it opens at the
                // current start time.
                fragment.dateDialog = DateChooseDialog.newInstanceAt(2,fragment.startMillis);
                fragment.dateDialog.showDialog(fragment.getChildFragmentManager(),new ActivityReportPickerCallback(fragment,0));
                break;
            case 2:
                // The end dialog opens at the stored end time, and picker 1 accepts a pick only if
                // it is later than the start.
                fragment.dateDialog = DateChooseDialog.newInstanceAt(2,fragment.endMillis);
                fragment.dateDialog.showDialog(fragment.getChildFragmentManager(),new ActivityReportPickerCallback(fragment,1));
                break;
            default:
                CustomerVisitActivityReportFragment.submit(fragment);
                break;
        }
    }
}
