// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served): its helper
// class (SupportHelper), under the scrambled name the app's code uses.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class l_2 {
    /** Hides the soft keyboard of the window that holds the view. */
    public static void g(View view) {
        if (view == null) return;
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Focuses the view and shows the soft keyboard for it. */
    public static void showSoftInput(View view) {
        if (view == null) return;
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
