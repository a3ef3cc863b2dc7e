/*
 * Calls onReachBottom once the list stops scrolling while it can still move up but not down, so a
 * list short enough to fit on screen, which cannot scroll up, never triggers it.
 */
package com.draletia.yiquantong.component.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 上拉到底部 监听
 *
 */
public abstract class OnBottomListener extends RecyclerView.OnScrollListener {

    public abstract void onReachBottom();

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // canScrollVertically(-1)的值表示是否还能向上滚动
            if (recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)) {
                this.onReachBottom();
            }
        }
    }
}
