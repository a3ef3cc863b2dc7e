/*
 * A GridLayoutManager that reports it can never scroll vertically, so the grid itself takes no
 * vertical scroll gestures.
 */
package com.draletia.yiquantong.business.fragments;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class NonScrollGridLayoutManager2 extends GridLayoutManager {

    public Object payload;

    public NonScrollGridLayoutManager2(FragmentActivity activity) {
        // The activity constructor fixes three columns in vertical, non-reversed order.
        super(activity, 3, RecyclerView.VERTICAL, false);
    }

    /**
     * The span count comes from the caller, and the payload is kept in the public field.
     */
    public NonScrollGridLayoutManager2(Object payload, Context context, int spanCount, int extra) {
        super(context, spanCount);
        this.payload = payload;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
