/*
 * Adds the same gap on one chosen side of every item, the bottom unless a Location is passed; the
 * first and last items are not treated specially.
 */
package com.draletia.yiquantong.component.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * desc   : 间隔
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public enum Location {
        TOP,
        RIGHT,
        BOTTOM,
        LEFT,
    }

    public Location location = Location.BOTTOM;

    public final int space;

    public SpaceItemDecoration(int parent) {
        // The constructor argument named parent is the gap size stored in space.
        space = parent;
    }

    public SpaceItemDecoration(int parent, Location location) {
        this.space = parent;
        this.location = location;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the chosen side is written; the other three keep what outRect held, which
        // RecyclerView clears to zero before asking.
        switch (location) {
            case TOP:
                outRect.top = space;
                break;
            case RIGHT:
                outRect.right = space;
                break;
            case BOTTOM:
                outRect.bottom = space;
                break;
            case LEFT:
                outRect.left = space;
                break;
            default:
        }
    }
}
