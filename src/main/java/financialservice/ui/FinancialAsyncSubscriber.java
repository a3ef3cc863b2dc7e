/*
 * Handles HTTP results for the financial amount sync screen. Mode 0 returns RESULT_OK to the
 * caller and pops. Any other mode loads the contract list into the adapter and may show a renewal
 * dialog. It then shows the sync button and cooperation label only when contracts are present.
 */
package financialservice.ui;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.workspace.financial.service.entities.ServiceWinDocDTO;
import com.draletia.yiquantong.business.workspace.financial.service.fragments.FinancialAsyncFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.callback2.AlertDialogBuilder;
import app.util.ToastUtils;
import brand.callback.DispatchingCallback;

/**
 * 财务金额同步请求回调
 */
public final class FinancialAsyncSubscriber extends HttpSubscriber {
	public final FinancialAsyncFragment fragment;
	public final int mode;

	public FinancialAsyncSubscriber(FinancialAsyncFragment fragment, FragmentActivity context, int mode) {
		super(context);
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(Object result) {
		// Starts true, so a null result hides the sync button and the label.
		boolean shouldBeGone = true;
		switch (mode) {
			case 0:
				fragment.setFragmentResult(Activity.RESULT_OK, null);
				fragment.pop();
				break;

			default:
				ServiceWinDocDTO item = (ServiceWinDocDTO) result;
				if (item != null) {
					fragment.adapter.setList(item.getContractInfo());
					// Read back from the adapter after setList, so an empty contract list also
					// hides the sync controls.
					shouldBeGone = fragment.adapter.getList().isEmpty();
					if (item.isFeeTip()) {
						final AlertDialogBuilder dialogBuilder = new AlertDialogBuilder();
						dialogBuilder.title = "年服务费续费";
						// The dialog cannot be dismissed without a button press; both buttons go
						// through a DispatchingCallback built from the fragment and 17.
						dialogBuilder.cancelable = false;
						dialogBuilder.positive = "立即续费";
						dialogBuilder.negative = "下次提醒我";
						dialogBuilder.content = item.getFeeTipInfo();
						dialogBuilder.callback = new DispatchingCallback(fragment, 17);
						dialogBuilder.show(fragment.getChildFragmentManager());
					}
				}

				fragment.viewBinding.syncButton.setVisibility(shouldBeGone ? View.GONE : View.VISIBLE);
				fragment.viewBinding.cooperationLabel.setVisibility(shouldBeGone ? View.GONE : View.VISIBLE);

				break;
		}
	}

	@Override
	public void onFail(int code, String msg) {

		ToastUtils.showDelayedMessage(msg);
	}
}
