/*
 * Runnable that cancels its toast when run, meant to be posted with a delay. The type field picks
 * a switch branch, but every branch cancels the same way, so type does not change the result.
 */
package app.util;

import android.widget.Toast;

public final class ToastCanceler implements Runnable {
    public final Toast toast;
    public final int type;

    public ToastCanceler(Toast toast,int type) {
        this.type = type;
        this.toast = toast;
    }

    @Override
    public void run() {
        int type = this.type;
        Toast toast = this.toast;
        switch (type) {
            case 0:
                toast.cancel();
                return;
            case 1:
                toast.cancel();
                return;
            default:
                toast.cancel();
                return;
        }
    }
}
