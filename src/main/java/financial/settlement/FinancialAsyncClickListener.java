/*
 * One click listener serves two buttons of FinancialAsyncFragment, chosen by mode. Mode 0 opens a
 * single-choice dialog built from the fragment's items and page, and the choice comes back through
 * ChoiceCallback with code 11. Every other mode starts the sync submission.
 */
package financial.settlement;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.workspace.financial.activity.fragments.FinancialAsyncFragment;

import app.callback3.ChoiceCallback;

public final class FinancialAsyncClickListener implements View.OnClickListener {

    public final int mode;
    public final FinancialAsyncFragment fragment;

    public FinancialAsyncClickListener(FinancialAsyncFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int type = this.mode;
        FinancialAsyncFragment fragment = this.fragment;
        switch (type) {
            case 0:
                SingleChooseDialog newInstance =
                        SingleChooseDialog.newInstance(
                                fragment.items, fragment.page,
                                false, false, false);
                newInstance.showWithListener(fragment.getChildFragmentManager(),
                        new ChoiceCallback(fragment, 11));
                return;
            default:
                FinancialAsyncFragment.submitSync(fragment);
                return;
        }
    }
}
