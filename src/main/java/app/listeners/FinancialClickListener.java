/*
 * Handles clicks for FinancialAsyncFragment, with the type fixed at construction choosing the
 * action. Type 0 opens a DateChooseDialog preset to the fragment's selectedMonthMillis, and the
 * chosen value returns through a ChoiceCallback with code 18. Any other type runs the fragment's
 * static syncSelectedContracts.
 */
package app.listeners;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.workspace.financial.task.fragments.FinancialAsyncFragment;

import app.callback3.ChoiceCallback;

public final class FinancialClickListener implements View.OnClickListener{
    public final int type;
    public final FinancialAsyncFragment fragment;

    public FinancialClickListener(FinancialAsyncFragment fragment,int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type){
            case 0:
                // The dialog is stored on the fragment rather than in a local, so the fragment can
                // reach it after it is shown.
                fragment.dateDialog = DateChooseDialog.newInstanceAt(4, fragment.selectedMonthMillis);
                fragment.dateDialog.showDialog(fragment.getChildFragmentManager(),
                        new ChoiceCallback(fragment, 18));
                break;
            // Every type other than 0, not just 1, leads to the contract sync.
            default:
                FinancialAsyncFragment.syncSelectedContracts(fragment);
        }
    }
}
