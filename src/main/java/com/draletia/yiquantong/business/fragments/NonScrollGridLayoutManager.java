/*
 * Lays out RecyclerView items in a fixed three-column grid with vertical scrolling turned off.
 */
package com.draletia.yiquantong.business.fragments;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

//自定义GridLayoutManager禁止RecyclerView滚动
public final class NonScrollGridLayoutManager extends GridLayoutManager {
    public NonScrollGridLayoutManager(Context context) {
        // The span count is fixed at 3, and callers cannot change it.
        super(context, 3);
    }

    //禁止Recycle View滚动
    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
