/*
 * Re-enables a weakly held view; it can be used as an RxJava Consumer for an error or as an Action
 * for completion.
 */
package app.network.client;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakViewEnabler implements io.reactivex.functions.Consumer, io.reactivex.functions.Action {
    public final WeakReference ref;

    @Override
    public final void accept(Object error) {
        // The argument is ignored, and nothing happens if the view has already been collected.
        View target = (View)ref.get();
        if (target != null) {
            target.setEnabled(true);
        }
    }

    @Override
    public final void run() {
        // Same effect as accept, so error and completion both leave the view enabled.
        View target2 = (View)ref.get();
        if (target2 != null) {
            target2.setEnabled(true);
        }
    }

    public WeakViewEnabler(WeakReference reference) {
        ref = reference;
    }
}
