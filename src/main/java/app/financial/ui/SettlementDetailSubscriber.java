/*
 * Handles HTTP results for TRFinancialSettlementDetailFragment, with the request kind chosen by
 * mode. Modes 0, 1, 3, 4 and 5 reload the screen through requestData after success, most with a
 * tip first. Modes 1 and 4 also set RESULT_OK as the fragment result. Mode 2 builds the step list
 * from the returned holder, and any other mode shows a reminder-sent dialog. Every failure shows
 * the server message as a toast.
 */
package app.financial.ui;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.TRFinancialSettlementDetailFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.callback2.AlertDialogBuilder;
import app.util.ToastUtils;

public final class SettlementDetailSubscriber extends HttpSubscriber {

    public final int mode;
    public final TRFinancialSettlementDetailFragment fragment;

    public SettlementDetailSubscriber(TRFinancialSettlementDetailFragment fragment, FragmentActivity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        switch (mode) {
            // Mode 0 shows the bill-confirmed tip, then reloads so the page shows the new state.
            case 0:
                ToastUtils.showDelayedTip("账单已确认");
                int type = TRFinancialSettlementDetailFragment.INITIAL_STEP_TYPE;
                fragment.requestData();
                break;
            case 1:
                // Mode 1 reports RESULT_OK with no data and reloads, without showing a tip.
                fragment.setFragmentResult(Activity.RESULT_OK, null);
                type = TRFinancialSettlementDetailFragment.INITIAL_STEP_TYPE;
                fragment.requestData();
                break;
            case 2:
                // Mode 2 expects a SettlementDetailHolder whose detailBean and siteConfig are both
                // set. The fax flag is true only when getFaxIsShow equals 1.
                SettlementDetailHolder caseMode = (SettlementDetailHolder) o;
                TRFinancialSettlementDetailFragment.populateSteps(fragment, caseMode.detailBean, caseMode.siteConfig.getFaxIsShow() == 1);
                break;
            case 3:
                // Modes 3 and 5 behave the same: a generic success tip followed by a reload.
                ToastUtils.showDelayedTip("操作成功");
                type = TRFinancialSettlementDetailFragment.INITIAL_STEP_TYPE;
                fragment.requestData();
                break;
            case 4:
                Integer result = (Integer) o;
                ToastUtils.showDelayedTip("更新成功");
                // Mode 4 combines the update tip with RESULT_OK and a reload.
                fragment.setFragmentResult(Activity.RESULT_OK, null);
                type = TRFinancialSettlementDetailFragment.INITIAL_STEP_TYPE;
                fragment.requestData();
                break;
            case 5:
                ToastUtils.showDelayedTip("操作成功");
                type = TRFinancialSettlementDetailFragment.INITIAL_STEP_TYPE;
                fragment.requestData();
                break;
            default:
                // Any other mode means a reminder was sent. The dialog has only a positive button
                // and a grey remark noting a limit of three reminders per day.
                AlertDialogBuilder dialog = new AlertDialogBuilder();
                dialog.title = "提示";
                dialog.content = "您的提醒已发送成功。";
                dialog.remark = "每天只能发送3个提醒";
                dialog.remarkColor = "#686B72";
                dialog.needNegative = false;
                dialog.positive = "好的，我知道了";
                dialog.show(fragment.getChildFragmentManager());
                break;
        }
    }

    @Override
    public void onFail(int code, String data) {
        // Every branch shows the same toast, so failure handling does not depend on mode, and no
        // reload follows a failure.
        switch (mode) {
            case 0:
                ToastUtils.showDelayedMessage(data);
                break;
            case 1:
                ToastUtils.showDelayedMessage(data);
                break;
            case 2:
                ToastUtils.showDelayedMessage(data);
                break;
            case 3:
                ToastUtils.showDelayedMessage(data);
                break;
            case 4:
                ToastUtils.showDelayedMessage(data);
                break;
            case 5:
                ToastUtils.showDelayedMessage(data);
                break;
            default:
                ToastUtils.showDelayedMessage(data);
                break;
        }
    }
}
