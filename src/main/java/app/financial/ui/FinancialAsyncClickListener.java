/*
 * Handles the sync screen's taps by mode. Mode 0 starts contract sync through the fragment; any
 * other value opens a date picker seeded with the fragment's dateMillis.
 */
package app.financial.ui;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialAsyncFragment;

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
            case 0 -> FinancialAsyncFragment.syncContracts(fragment);
            default -> {
                // The dialog is kept on the fragment, and the picked date comes back to the same
                // fragment through ChoiceCallback code 20.
                fragment.dateDialog = DateChooseDialog.newInstanceAt(4, fragment.dateMillis);

                fragment.dateDialog.showDialog(fragment.getChildFragmentManager(),
                        new ChoiceCallback(fragment, 20));
            }
        }
    }
}
