/*
 * Click handler for the add/edit customer form. Code 0 submits the form through
 * AddCustomerFragment.submit. Any other code opens a single-choice dialog over the fragment's
 * customer types and reports the choice to a CustomerTypeListener.
 */
package app.customer.visit;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.AddCustomerFragment;

public final class CustomerFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final AddCustomerFragment fragment;

    public CustomerFragmentClickListener(AddCustomerFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int action = this.action;
        AddCustomerFragment fragment = this.fragment;
        switch (action) {
            case 0:
                AddCustomerFragment.submit(fragment);
                break;
            // The dialog is attached to this fragment's child fragment manager, so it is scoped to
            // this fragment rather than to the activity.
            default:
                // The chooser preselects the current selectedTypeIndex, so a negative index opens it
                // with nothing chosen.
                SingleChooseDialog.newInstance(fragment.customerTypes, fragment.selectedTypeIndex, false, false, false)
                        .showWithListener(fragment.getChildFragmentManager(), new CustomerTypeListener(fragment));
                break;
        }
    }
}
