/*
 * Disables a view at once and returns an a_2 built from a weak reference to that view and the
 * value 2.
 */
package app.network.client;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewDisabler {
    public static androidx.constraintlayout.core.state.a_2 disable(View v) {
        // Only the weak reference is passed on, so this method gives the returned object no strong
        // hold on the view.
        final WeakReference ref = new WeakReference(v);
        View target = (View) ref.get();
        if (target != null) {
            target.setEnabled(false);
        }
        return new androidx.constraintlayout.core.state.a_2(ref, 2);
    }
}
