/*
 * Flexbox layout manager, built with direction value 0, that leaves vertical scrolling to any
 * scrolling parent.
 */
package app.attachment;

import android.content.Context;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class NonScrollFlexLayoutManager extends FlexboxLayoutManager {
    public NonScrollFlexLayoutManager(Context context) {
        super(context, 0);
    }
    @Override
    public final boolean canScrollVertically() {
        // Returning false stops the RecyclerView from scrolling this layout vertically.
        return false;
    }
}
