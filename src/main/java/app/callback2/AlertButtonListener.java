/*
 * Handles clicks on both buttons of an AlertDialogFragment, with the mode given at construction
 * picking the branch. Mode 0 dismisses the dialog and then calls the fragment's callback
 * negative(); any other mode dismisses it and then calls positive(). Both branches use
 * dismissAllowingStateLoss, so a click that arrives after the host has saved its state still
 * closes the dialog.
 */
package app.callback2;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;

public final /* synthetic */ class AlertButtonListener implements View.OnClickListener {
    public final /* synthetic */ int mode;
    public final /* synthetic */ AlertDialogFragment fragment;

    public /* synthetic */ AlertButtonListener(AlertDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        AlertDialogFragment fragment = this.fragment;
        switch (mode) {
            default:
                int i = AlertDialogFragment.defaultValue;
                fragment.dismissAllowingStateLoss();
                ConfirmCallback callback = fragment.callback;
                // With no callback set, the click only closes the dialog.
                if (callback != null) callback.positive();
                break;
            case 0:
                int j = AlertDialogFragment.defaultValue;
                fragment.dismissAllowingStateLoss();
                ConfirmCallback negativeCallback = fragment.callback;
                if (negativeCallback != null) negativeCallback.negative();
        }
    }
}
