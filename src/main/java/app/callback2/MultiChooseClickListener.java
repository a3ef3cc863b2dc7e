/*
 * Handles clicks on the buttons of MultiChooseDialog, with the branch picked by mode. Mode 0
 * dismisses the dialog, while any other mode leaves it open.
 */
package app.callback2;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.MultiChooseDialog;

public final /* synthetic */ class MultiChooseClickListener implements View.OnClickListener {
    public final /* synthetic */ int mode;
    public final /* synthetic */ MultiChooseDialog dialog;

    public /* synthetic */ MultiChooseClickListener(MultiChooseDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int arg = this.mode;
        MultiChooseDialog holder = this.dialog;
        switch (arg) {
            default:
                int i = MultiChooseDialog.DEFAULT_FLAG;
                holder.getClass();
                break;
            case 0:
                int j = MultiChooseDialog.DEFAULT_FLAG;
                // Closing here reports no choice to any listener.
                holder.dismiss();
        }
    }
}
