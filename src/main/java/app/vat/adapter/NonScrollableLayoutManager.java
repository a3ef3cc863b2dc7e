/*
 * A linear layout manager that never scrolls vertically, so its list cannot move vertically on its
 * own.
 */
package app.vat.adapter;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class NonScrollableLayoutManager extends LinearLayoutManager {
    public NonScrollableLayoutManager(FragmentActivity context, int spanCount) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
