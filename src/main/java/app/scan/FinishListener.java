/*
 * Closes the given activity when a dialog button is clicked, when the dialog is cancelled, or when
 * it is run directly; all three paths call finish and ignore their dialog and button arguments.
 */
package app.scan;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener, Runnable {

    public final Activity activity;

    public FinishListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        run();
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        run();
    }

    @Override
    public final void run() {
        this.activity.finish();
    }
}
