/*
 * A LinearLayoutManager that reports it can scroll in neither direction. A RecyclerView using it
 * still lays out its items but does not scroll them.
 */
package app.finance;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NonScrollLinearLayoutManager extends LinearLayoutManager {

    public NonScrollLinearLayoutManager(Context context, int orientation) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
