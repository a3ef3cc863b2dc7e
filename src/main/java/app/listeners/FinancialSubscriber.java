/*
 * Receives HTTP results for FinancialAsyncFragment, with the constructor's type choosing how to
 * handle them. On success, type 0 posts a NegotiateChangedEvent on the default EventBus and then
 * pops the fragment. Other types read the result as a SynchronizeOrderBean, load its contracts
 * into the contract adapter, show a fee renewal dialog when asked to, and show or hide the
 * cooperation label and sync button. Failures of every type show the server message through
 * ToastUtils.showDelayedMessage.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.workspace.financial.common.entities.SynchronizeOrderBean;
import com.draletia.yiquantong.business.workspace.financial.task.fragments.FinancialAsyncFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.callback2.AlertDialogBuilder;
import event.NegotiateChangedEvent;
import app.util.ToastUtils;
import brand.callback.DispatchingCallback;

public final class FinancialSubscriber extends HttpSubscriber {
    public final int type;
    public final FinancialAsyncFragment fragment;
    public FinancialSubscriber(FinancialAsyncFragment fragment, FragmentActivity hostActivity,int type) {
        super(hostActivity);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object arg0) {
        switch (type){
            case 0:
                // The event is posted before the pop, so subscribers are notified while this
                // fragment is still on the stack.
                org.greenrobot.eventbus.EventBus.getDefault().post(new NegotiateChangedEvent());
                fragment.pop();
                break;
            default:
                SynchronizeOrderBean bean = (SynchronizeOrderBean) arg0;
                // Starting at true means a null result hides the label and the sync button.
                boolean isEmpty = true;
                if (bean != null) {
                    fragment.contractAdapter.setList(bean.getContractInfo());
                    // Emptiness is read back from the adapter after setList, so the visibility
                    // follows the list the adapter actually holds.
                    isEmpty = fragment.contractAdapter.getList().isEmpty();
                    // Annual service fee renewal reminder
                    if (bean.isFeeTip()) {
                        // The dialog reads "annual service fee renewal", with the buttons "renew
                        // now" and "remind me next time". It cannot be dismissed without a choice,
                        // and that choice reaches DispatchingCallback code 19.
                        AlertDialogBuilder builder = new AlertDialogBuilder();
                        builder.title = "年服务费续费";
                        builder.cancelable = false;
                        builder.positive = "立即续费";
                        builder.negative = "下次提醒我";
                        builder.content = bean.getFeeTipInfo();
                        builder.callback = new DispatchingCallback(fragment,19);
                        builder.show(fragment.getChildFragmentManager());
                    }
                }
                // The cooperation label and the sync button are always shown or hidden together.
                fragment.binding.cooperationLabel.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                fragment.binding.syncButton.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final void onFail(int code, String msg) {
        // Both branches do the same thing, so every type reports failures the same way.
        switch (type){
            case 0:
                ToastUtils.showDelayedMessage(msg);
                break;
            default:
                ToastUtils.showDelayedMessage(msg);
        }

    }
}
