/*
 * Routes clicks on AddSmartCustomerFragment's controls by the action set at construction. Action 0
 * runs the fragment's permission check, 1 submits the form, and any other value opens a
 * single-choice dialog of the fragment's customer types.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

public final class SmartCustomerClickListener implements View.OnClickListener {
    public final AddSmartCustomerFragment fragment;
    /**
     * Fixed per listener instance, so each button needs its own listener.
     */
    public final int action;

    public SmartCustomerClickListener(AddSmartCustomerFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                fragment.checkPermission();
                break;
            case 1:
                AddSmartCustomerFragment.submit(fragment);
                break;
            default:
                // fragment.selectedTypeIndex is passed as the current choice. VisitTypeCallback writes the new
                // index back into it.
                SingleChooseDialog.newInstance(fragment.customerTypes, fragment.selectedTypeIndex, false, false,
                        false).showWithListener(fragment.getChildFragmentManager(),
                        new VisitTypeCallback(fragment));
                break;
        }
    }
}
