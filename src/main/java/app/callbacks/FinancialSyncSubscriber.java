/*
 * Handles the responses to two requests made by the financial sync fragment, chosen by mode. Mode
 * 0 follows a sync submit: it posts a RefreshEvent on the default EventBus and pops the fragment.
 * Any other mode loads the contract list into the fragment's adapter and may show a dialog about
 * renewing the annual service fee. It then shows the cooperation label and the sync button only
 * when the list has contracts. In both modes a failure only toasts the server message.
 */
package app.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.workspace.financial.actual.fragments.FinancialAsyncFragment;
import com.draletia.yiquantong.business.workspace.financial.common.entities.SynchronizeOrderBean;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.event.RefreshEvent;
import app.callback2.AlertDialogBuilder;
import app.util.ToastUtils;
import brand.callback.DispatchingCallback;

public final class FinancialSyncSubscriber extends HttpSubscriber {

    public final int mode;
    public final FinancialAsyncFragment fragment;

    public FinancialSyncSubscriber(FinancialAsyncFragment f, FragmentActivity activity, int mode) {
        super(activity);
        this.fragment = f;
        this.mode = mode;
    }

    @Override
    public void onFail(int code, String msg) {
        switch (mode) {
            case 0:
                ToastUtils.showDelayedMessage(msg);
                break;
            default:
                ToastUtils.showDelayedMessage(msg);
                break;
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (mode) {
            case 0:
                org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
                fragment.pop();
                break;
            default:
                // payFlag starts as true, so a null payload hides both controls just as an empty
                // contract list does.
                boolean payFlag = true;
                SynchronizeOrderBean data = (SynchronizeOrderBean) result;
                if (data != null) {
                    fragment.adapter.setList(data.getContractInfo());
                    // Visibility is decided by the list read back from the adapter after setList,
                    // so a single contract makes both controls visible.
                    payFlag = fragment.adapter.getList().isEmpty();
                    if (data.isFeeTip()) {
                        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder();
                        dialogBuilder.title = "年服务费续费";
                        // Because cancelable is false, the user must choose either renew now or
                        // remind me next time. The choice goes to DispatchingCallback with code
                        // 15.
                        dialogBuilder.cancelable = false;
                        dialogBuilder.positive = "立即续费";
                        dialogBuilder.negative = "下次提醒我";
                        dialogBuilder.content = data.getFeeTipInfo();
                        dialogBuilder.callback = new DispatchingCallback(fragment, 15);
                        dialogBuilder.show(fragment.getChildFragmentManager());
                    }
                }
                fragment.binding.cooperationLabel.setVisibility(payFlag ? View.GONE : View.VISIBLE);
                fragment.binding.syncButton.setVisibility(payFlag ? View.GONE : View.VISIBLE);
                break;
        }

    }
}
