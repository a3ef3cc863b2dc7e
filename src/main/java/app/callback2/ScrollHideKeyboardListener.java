/*
 * Listens to the list in SingleChooseDialog and, on every scroll state change, passes the host
 * activity's window decor view to l_2.g. onScrolled only defers to the base class.
 */
package app.callback2;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

import me.yokeyword.fragmentation.l_2;

public final /* synthetic */ class ScrollHideKeyboardListener extends RecyclerView.OnScrollListener {
    public final /* synthetic */ SingleChooseDialog dialog;

    public /* synthetic */ ScrollHideKeyboardListener(SingleChooseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        SingleChooseDialog holder = this.dialog;
        // getActivity() returns null while the dialog is detached, and then nothing is done.
        Activity activity = holder.getActivity();
        if (activity != null) {
            View view = activity.getWindow().getDecorView();
            // This runs for every state change, so a drag followed by a fling calls it three
            // times: for dragging, settling and idle.
            l_2.g(view);
        }
    }
}
