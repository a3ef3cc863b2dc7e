/*
 * Handles clicks for two controls on the financial sync fragment, chosen by mode. Mode 0 syncs the
 * selected contracts, and any other value opens a date picker.
 */
package app.callbacks;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.workspace.financial.actual.fragments.FinancialAsyncFragment;

import app.callback3.ChoiceCallback;

public final class FinancialAsyncClickListener implements View.OnClickListener {
    public final int mode;
    public final FinancialAsyncFragment fragment;

    public FinancialAsyncClickListener(FinancialAsyncFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                FinancialAsyncFragment.syncSelected(fragment);
                break;
            default:
                // The dialog is stored on the fragment and seeded with its timeMillis. The picked
                // date comes back through ChoiceCallback with code 13.
                fragment.dateDialog = DateChooseDialog.newInstanceAt(4, fragment.timeMillis);
                fragment.dateDialog.showDialog(fragment.getChildFragmentManager(), new ChoiceCallback(fragment, 13));
                break;
        }
    }
}
