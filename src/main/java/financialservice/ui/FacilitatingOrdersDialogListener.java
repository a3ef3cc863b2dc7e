/*
 * Handles the dialog buttons on the facilitated-orders screen. A positive press reloads the order
 * by id when mode is 1 and by order number for any other mode. A negative press does nothing.
 */
package financialservice.ui;

import app.callback2.ConfirmCallback;
import app.finance.DialogButtonListener;

import com.draletia.yiquantong.business.workspace.financial.service.fragments.FacilitatingOrdersFragment;

/**
 * 单据 -- 促成订单
 */
public final class FacilitatingOrdersDialogListener implements DialogButtonListener, ConfirmCallback {
	public final int mode;
	public final FacilitatingOrdersFragment fragment;

	public FacilitatingOrdersDialogListener(FacilitatingOrdersFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public void positive() {
		switch (mode) {
			case 1:
				FacilitatingOrdersFragment.loadOrderById(fragment);
				break;

			default:
				FacilitatingOrdersFragment.loadOrderByNo(fragment);
				break;
		}
	}

	@Override
	public void negative() {
		
	}
}
