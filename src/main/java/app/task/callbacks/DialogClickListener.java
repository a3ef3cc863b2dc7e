/*
 * One click listener serves several controls of the async dialog, and the action code fixed at
 * construction picks what a click does. Code 0 closes the dialog. Code 1 flips the time option and
 * shows or hides its panel. Any other code passes the String tag stored on the time view to the
 * list fragment's detail request, then closes the dialog.
 */
package app.task.callbacks;

import android.view.View;

import com.draletia.yiquantong.R;
import app.photo.ActionDispatcher;
import com.draletia.yiquantong.business.workspace.task.evaluate.fragments.TaskEvaluateListFragment;
import com.draletia.yiquantong.business.workspace.task.mine.fragments.AsyncDialogFragment;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final AsyncDialogFragment dialog;

    public DialogClickListener(AsyncDialogFragment asyncDialogFragment, int i) {
        this.action = i;
        this.dialog = asyncDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        AsyncDialogFragment asyncDialogFragment = this.dialog;
        switch (this.action) {
            case 0:
                asyncDialogFragment.dismiss();
                return;
            case 1: {
                // Toggle the filter panel
                boolean checked = asyncDialogFragment.binding.tvTime.isChecked();
                asyncDialogFragment.binding.tvTime.setChecked(!checked);
                // Both directions of the toggle set the same bottom-arrow icon.
                asyncDialogFragment.binding.tvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_app_arrow_bottom, 0);
                asyncDialogFragment.binding.timeView.setVisibility(checked ? View.GONE : View.VISIBLE);
                return;
            }
            default: {
                ActionDispatcher listener = asyncDialogFragment.callback;
                // With no callback, no request is made, but the dialog still closes.
                if (listener != null) {
                    String tag = (String) asyncDialogFragment.binding.tvTime.getTag();
                    // The listener's target must be the list fragment; any other target throws
                    // ClassCastException before dismiss runs.
                    TaskEvaluateListFragment.requestDetail((TaskEvaluateListFragment) listener.target, tag);
                }
                asyncDialogFragment.dismiss();
                return;
            }
        }
    }
}
