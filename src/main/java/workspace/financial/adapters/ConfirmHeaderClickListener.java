/*
 * Reacts to clicks on a FinancialConfirmHeader. It relies on the header's simpleClickListener
 * being a FinancialBillConfirmCallback whose fragment hosts the result. Type 0 opens a dialog that
 * asks the user to confirm that the bill has been checked and is correct.
 */
package workspace.financial.adapters;

import android.view.View;

import app.callback2.AlertDialogBuilder;
import app.financial.ui.ConfirmStateSwitchMap;
import app.financial.ui.FinancialBillConfirmCallback;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialBillConfirmFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.views.FinancialConfirmHeader;

public final class ConfirmHeaderClickListener implements View.OnClickListener{

    public final FinancialConfirmHeader header;
    public final int type;

    public ConfirmHeaderClickListener(FinancialConfirmHeader header,int type) {
        this.type = type;
        this.header = header;
    }

    @Override
    public void onClick(View v) {
        switch (type){
            case 0:
                // Without a listener there is no fragment to reach, so the click is ignored.
                if (header.simpleClickListener!=null){
                    FinancialBillConfirmCallback callback =
                            (FinancialBillConfirmCallback) header.simpleClickListener;
                    // Static field read; loads the fragment class
                    int iTmp = FinancialBillConfirmFragment.STATIC_MARKER;
                    FinancialBillConfirmFragment fragment =
                            callback.fragment;
                    AlertDialogBuilder dialogBuilder = new AlertDialogBuilder();
                    dialogBuilder.title = "提示";
                    dialogBuilder.content = "确定当前账单您已核对完成，确认账单无误吗?";
                    // The dialog gets a new FinancialBillConfirmCallback on the same fragment,
                    // built with type 5, so the answer goes to that callback and not to the
                    // header's listener.
                    dialogBuilder.callback = new FinancialBillConfirmCallback(fragment,5);
                    // The dialog is shown on the fragment's child fragment manager, and the
                    // returned dialog is kept in fragment.alertDialog.
                    fragment.alertDialog = dialogBuilder.show(fragment.getChildFragmentManager());
                }
                break;
            default:

                // Other types also do nothing when no listener is set.
                if (header.simpleClickListener == null){
                    return;
                }
                FinancialBillConfirmCallback callback =
                        (FinancialBillConfirmCallback) header.simpleClickListener;
                int iTmp = FinancialBillConfirmFragment.STATIC_MARKER;
                int[] stateMap = ConfirmStateSwitchMap.$SwitchMap$com$draletia$yiquantong$business$workspace$financial$common$enums$ConfirmState;
                // Always fails once a listener is set
                throw new NullPointerException();
        }
    }
}
