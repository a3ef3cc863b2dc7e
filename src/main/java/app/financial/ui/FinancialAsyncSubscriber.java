/*
 * Reacts to the sync screen's HTTP results by mode. Mode 0 broadcasts a RefreshEvent on the
 * default EventBus and then closes the fragment. Any other mode loads the returned contract list
 * into the fragment's adapter, may show the annual fee reminder, and shows or hides the label and
 * the sync button depending on whether the list is empty. Every failure is shown as a toast.
 */
package app.financial.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.workspace.financial.common.entities.SynchronizeOrderBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialAsyncFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import brand.callback.DispatchingCallback;
import app.callback2.AlertDialogBuilder;
import app.event.RefreshEvent;
import org.greenrobot.eventbus.EventBus;
import app.util.ToastUtils;

public final class FinancialAsyncSubscriber extends HttpSubscriber {
    public final FinancialAsyncFragment fragment;
    public final int mode;

    public FinancialAsyncSubscriber(FinancialAsyncFragment fragment, FragmentActivity context, int mode) {
        super(context);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        switch (mode) {
            case 0 -> {
                EventBus.getDefault().post(new RefreshEvent());
                fragment.pop();
            }
            default -> {
                SynchronizeOrderBean bean = (SynchronizeOrderBean) data;
                // Starts as true, so a null response hides both the cooperation label and the sync
                // button.
                boolean isEmpty = true;
                if (bean != null) {
                    fragment.adapter.setList(bean.getContractInfo());
                    // Emptiness is read back from the adapter after setList, not from the
                    // response.
                    isEmpty = fragment.adapter.getList().isEmpty();
                    //显示年费提示
                    if (bean.isFeeTip()) {
                        AlertDialogBuilder builder = new AlertDialogBuilder();
                        builder.title = "年服务费续费";
                        builder.cancelable = false;
                        builder.negative = "下次提醒我";
                        builder.positive = "立即续费";
                        builder.content = bean.getFeeTipInfo();
                        // The user's button choice goes back to the fragment through
                        // DispatchingCallback code 21.
                        builder.callback = new DispatchingCallback(fragment, 21);
                        builder.show(fragment.getChildFragmentManager());
                    }
                }
                fragment.binding.cooperationLabel.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                fragment.binding.syncButton.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    public void onFail(int code, String message) {
        switch (mode) {
            default -> ToastUtils.showInfo(message);
        }
    }
}
