/*
 * Lays out items in a vertical list, as LinearLayoutManager does by default, but reports that it
 * cannot scroll vertically, so the RecyclerView does not scroll its own content.
 */
package taxes.paymentrecord.detail;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 类:不可滑动的RecyclerView
 */
public final class NonScrollLayoutManager extends LinearLayoutManager {

    public NonScrollLayoutManager(FragmentActivity activity, int orientation) {
        super(activity);
    }

    @Override
    public boolean canScrollVertically() {
        // 禁止上下滑动
        return false;
    }
}
