/*
 * Handles the responses to six kinds of request on the settlement detail screen, picked by mode;
 * an unknown mode is handled like mode 4. Every failure toasts the server message. A success does
 * one of these: shows a tip and reloads with requestData, reports a result and reloads, binds
 * freshly loaded detail, or shows a dialog saying the reminder was sent.
 */
package app.callbacks;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.workspace.financial.actual.fragments.ACTFinancialSettlementDetailFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.callback2.AlertDialogBuilder;
import app.util.ToastUtils;

public final class SettlementResultSubscriber extends HttpSubscriber {

    public final int mode;
    public final ACTFinancialSettlementDetailFragment fragment;

    public SettlementResultSubscriber(ACTFinancialSettlementDetailFragment f, FragmentActivity a, int mode) {
        super(a);
        this.mode = mode;
        this.fragment = f;
    }

    @Override
    public void onFail(int code, String msg) {
        switch (mode) {
            case 0:
                ToastUtils.showDelayedMessage(msg);
                break;
            case 1:
                ToastUtils.showDelayedMessage(msg);
                break;
            case 2:
                ToastUtils.showDelayedMessage(msg);
                break;
            case 3:
                ToastUtils.showDelayedMessage(msg);
                break;
            case 4:
                ToastUtils.showDelayedMessage(msg);
                break;
            case 5:
                ToastUtils.showDelayedMessage(msg);
                break;
            default:
                ToastUtils.showDelayedMessage(msg);
                break;
        }
    }

    @Override
    public void onSuccess(Object data) {
        switch (mode) {
            case 0:
                ToastUtils.showDelayedTip("账单已确认");
                fragment.requestData();
                break;
            case 1:
                // Reports result code -1 with no data to the screen that opened this one, then
                // reloads the detail.
                fragment.setFragmentResult(-1, null);
                fragment.requestData();
                break;
            case 2:
                // The mode 2 payload must be a SettlementDetailData with both detail and
                // siteConfig set. Whether faxIsShow equals 1 is passed as the third argument to
                // bindDetail. The detail's confirm window flag is then stored on the fragment as
                // beforeMonthEnd.
                SettlementDetailData datas = (SettlementDetailData) data;
                ACTFinancialSettlementDetailFragment.bindDetail(fragment, datas.detail, datas.siteConfig.getFaxIsShow() == 1);
                fragment.beforeMonthEnd = datas.detail.isConfirmWindowFlag();
                break;
            case 3:
                ToastUtils.showDelayedTip("更新成功");
                fragment.setFragmentResult(-1, null);
                fragment.requestData();
                break;
            case 4:
                ToastUtils.showDelayedTip("操作成功");
                fragment.requestData();
                break;
            case 5:
                // The reminder dialog has only a positive button. It shows a grey remark that at
                // most three reminders can be sent per day.
                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder();
                dialogBuilder.title = "提示";
                dialogBuilder.content = "您的提醒已发送成功。";
                dialogBuilder.remark = "每天只能发送3个提醒";
                dialogBuilder.remarkColor = "#686B72";
                dialogBuilder.needNegative = false;
                dialogBuilder.positive = "好的，我知道了";
                dialogBuilder.show(fragment.getChildFragmentManager());
                break;
            default:
                ToastUtils.showDelayedTip("操作成功");
                fragment.requestData();
                break;
        }
    }
}
