/*
 * Handles clicks on SimpleDialogFragment and takes a mode like the other listeners here, but both
 * the mode 0 branch and the default branch only dismiss the dialog, so every mode behaves the
 * same. No result callback is invoked.
 */
package app.callback2;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.SimpleDialogFragment;

public final /* synthetic */ class SimpleDialogClickListener implements View.OnClickListener {
    public final /* synthetic */ int mode;
    public final /* synthetic */ SimpleDialogFragment dialog;

    public /* synthetic */ SimpleDialogClickListener(SimpleDialogFragment dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        SimpleDialogFragment holder = this.dialog;
        switch (mode) {
            default:
                int i = SimpleDialogFragment.DEFAULT_VALUE;
                holder.dismiss();
                break;
            case 0:
                int j = SimpleDialogFragment.DEFAULT_VALUE;
                holder.dismiss();
        }
    }
}
