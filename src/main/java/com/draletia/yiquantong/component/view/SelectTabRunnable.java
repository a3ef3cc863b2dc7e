/*
 * Moves the selected state from the tab at the bar's selectedPosition to the tab at position, then
 * records the new index.
 */
package com.draletia.yiquantong.component.view;

import android.view.View;

/**
 * Posted by BottomBar.setCurrentItem: marks the tab at position as the selected one.
 */
public final class SelectTabRunnable implements Runnable {
    public final BottomBar bottomBar;
    public final int position;

    public SelectTabRunnable(BottomBar bottomBar, int position) {
        this.bottomBar = bottomBar;
        this.position = position;
    }

    @Override
    public final void run() {
        BottomBar bar = this.bottomBar;
        View oldTab = bar.tabContainer.getChildAt(bar.selectedPosition);
        View newTab = bar.tabContainer.getChildAt(position);
        // An index with no child leaves both tabs and selectedPosition as they were; a missing old
        // tab is simply not cleared.
        if (newTab == null) {
            return;
        }
        if (oldTab != null) {
            oldTab.setSelected(false);
        }
        newTab.setSelected(true);
        bar.selectedPosition = position;
    }
}
