/*
 * Handles the clicks of both short-visit reason dialogs. The two are different classes with the
 * same binding fields, so onClick first takes the selected-reason view and the result callback
 * from whichever dialog it holds, then acts on the action code. Toggling the selected reason opens
 * or closes the wheel, and both cancel and submit close the dialog before they tell the callback.
 */
package app.reason;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.fragment.app.DialogFragment;

/**
 * Clicks of the short-visit reason dialogs (interview or normal): 0 the chosen reason, which shows
 * or hides the wheel, 1 cancel, 2 submit with the chosen reason's text.
 */
public final class ReasonClickListener implements View.OnClickListener {
    public final DialogFragment dialog;
    public final int action;

    public ReasonClickListener(DialogFragment dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        CheckedTextView selected;
        ReasonCallback callback;
        // Any dialog that is not the interview class is cast to the normal one, so any other
        // DialogFragment subclass fails here with a ClassCastException.
        if (dialog instanceof com.draletia.yiquantong.business.workspace.visit.interview.dialog.VisitShortTimeReasonDialogFragment) {
            com.draletia.yiquantong.business.workspace.visit.interview.dialog.VisitShortTimeReasonDialogFragment d =
                    (com.draletia.yiquantong.business.workspace.visit.interview.dialog.VisitShortTimeReasonDialogFragment) dialog;
            selected = d.binding.tvSelectedReason;
            callback = d.listener;
        } else {
            com.draletia.yiquantong.business.workspace.visit.normal.dialog.VisitShortTimeReasonDialogFragment d =
                    (com.draletia.yiquantong.business.workspace.visit.normal.dialog.VisitShortTimeReasonDialogFragment) dialog;
            selected = d.binding.tvSelectedReason;
            callback = d.callback;
        }
        switch (action) {
            case 0:
                // After the toggle, the wheel is visible exactly when the reason view is checked.
                // For example, a tap on an unchecked view checks it and shows the wheel, and a
                // second tap hides it again.
                selected.toggle();
                (dialog instanceof com.draletia.yiquantong.business.workspace.visit.interview.dialog.VisitShortTimeReasonDialogFragment
                        ? ((com.draletia.yiquantong.business.workspace.visit.interview.dialog.VisitShortTimeReasonDialogFragment) dialog).binding.wheelView
                        : ((com.draletia.yiquantong.business.workspace.visit.normal.dialog.VisitShortTimeReasonDialogFragment) dialog).binding.wheelView).setVisibility(selected.isChecked() ? View.VISIBLE : View.GONE);
                return;
            case 1:
                // The dialog closes before the null check, so a dialog opened without a callback
                // still closes on cancel.
                dialog.dismiss();
                if (callback != null) {
                    callback.cancel();
                }
                return;
            // Every action other than 0 and 1 submits. The text sent is whatever the reason view
            // shows at that moment, which WheelChangeListener sets from the wheel's current value.
            default:
                dialog.dismiss();
                if (callback != null) {
                    callback.onConfirm(selected.getText().toString());
                }
                return;
        }
    }
}
