/*
 * Handles clicks on the financial sync screen. Mode 0 stores a new date chooser on the fragment,
 * set at the fragment's current time, and shows it with a choice callback built from the fragment
 * and 16. Any other mode starts the sync of the selected contracts.
 */
package financialservice.ui;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.workspace.financial.service.fragments.FinancialAsyncFragment;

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

			//日期选择
			case 0:
				fragment.dateDialog = DateChooseDialog.newInstanceAt(4, fragment.currentTimeMillis);
				fragment.dateDialog.showDialog(fragment.getChildFragmentManager(), new ChoiceCallback(fragment, 16));
				break;

			default:
				FinancialAsyncFragment.syncSelectedContracts(fragment);
				break;
		}
	}
}
