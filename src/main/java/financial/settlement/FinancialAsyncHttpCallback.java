/*
 * Handles two kinds of network reply for FinancialAsyncFragment, chosen by type. Type 0 is the
 * submit reply: on success it returns result -1 to the caller and closes the fragment. Any other
 * type loads the contract data and binds the first settlement when contracts exist. It may then
 * show a renewal dialog, and it finally toggles the cooperation label and the sync button.
 */
package financial.settlement;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.workspace.financial.activity.entities.ActWinDocDTO;
import com.draletia.yiquantong.business.workspace.financial.activity.fragments.FinancialAsyncFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.callback2.AlertDialogBuilder;
import app.util.ToastUtils;
import brand.callback.DispatchingCallback;

public final class FinancialAsyncHttpCallback extends HttpSubscriber {

    public final int type;
    public final FinancialAsyncFragment fragment;

    public FinancialAsyncHttpCallback(FinancialAsyncFragment fragment,
                                      FragmentActivity activity, final int type) {
        super(activity);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onFail(int errorCode, String errorMsg) {
        // Both branches toast the server message, and errorCode is not used.
        int i = this.type;
        if (i == 0) {
            ToastUtils.showDelayedMessage(errorMsg);
        } else {
            ToastUtils.showDelayedMessage(errorMsg);
        }
    }

    @Override
    public final void onSuccess(Object data) {
        int i = this.type;
        FinancialAsyncFragment fragment = this.fragment;
        switch (i) {
            case 0:
                fragment.setFragmentResult(-1, null);
                fragment.pop();
                return;
            default:
                ActWinDocDTO actWinDocDTO = (ActWinDocDTO)data;
                boolean empty;
                if (Objects.nonNull(actWinDocDTO)) {
                    // The contract list replaces fragment.items before binding, so the chooser
                    // dialog opened by FinancialAsyncClickListener sees the new list.
                    fragment.items = (ArrayList<ActWinDocDTO.ContractInfoBeanDTO>) actWinDocDTO.getContractInfoDTO();
                    List list = fragment.items;
                    if (Objects.nonNull(list) && !list.isEmpty()) {
                        fragment.bindSettlement(0);
                    }
                    // Emptiness is read from the adapter after binding, not from items. An empty
                    // or null contract list therefore leaves whatever the adapter already held.
                    empty = fragment.adapter.getList().isEmpty();
                    // The renewal prompt is built non-cancelable, and its buttons are routed
                    // through DispatchingCallback with code 13.
                    if (actWinDocDTO.isFeeTip()) {
                        AlertDialogBuilder aVar = new AlertDialogBuilder();
                        aVar.title = "年服务费续费";
                        aVar.cancelable = false;
                        aVar.positive = "立即续费";
                        aVar.negative = "下次提醒我";
                        aVar.content = actWinDocDTO.getFeeTipInfo();
                        aVar.callback = new DispatchingCallback(fragment, 13);
                        aVar.show(fragment.getChildFragmentManager());
                    }
                } else {
                    // A null reply counts as empty and hides both views.
                    empty = true;
                }
                // The cooperation label and the sync button always share one visibility, decided only by
                // empty.
                fragment.binding.cooperationLabel.setVisibility(empty ? View.GONE : View.VISIBLE);
                fragment.binding.syncButton.setVisibility(empty ? View.GONE : View.VISIBLE);
                return;
        }
    }
}
