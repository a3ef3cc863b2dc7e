/*
 * Drives drag-to-reorder and swipe-to-delete for a RecyclerView backed by a BaseAdapter's list.
 * ItemTouchHelper asks getMovementFlags which gestures are allowed. It then calls onMove for each
 * hop during a drag and onSwiped once an item is swiped away. Both edit the adapter's list in
 * place and notify the RecyclerView so the animations match the data.
 */
package com.draletia.yiquantong.business.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.yiquantong.component.recyclerview.BaseAdapter;

import java.util.Collections;

public final class ItemMoveCallback extends ItemTouchHelper.Callback {

    /**
     * The list that gets mutated; onMove notifies recyclerView.getAdapter() but reorders this
     * adapter's list, so both must be the same adapter.
     */
    public final BaseAdapter adapter;

    public ItemMoveCallback(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // 设置拖动和滑动的方向
        int dragFlags = 0, swipeFlags = 0;
        // Grids can be dragged in all four directions and cannot be swiped. Any other layout
        // manager drags only up and down and can be swiped toward the end edge.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            swipeFlags = ItemTouchHelper.END;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        // 移动时交换数据位置
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // Swapping neighbour by neighbour shifts every item between the two positions by one slot,
        // matching notifyItemMoved. For example, moving 1 to 4 swaps (1,2), (2,3), (3,4): the
        // dragged item lands at 4 and items 2..4 move up to 1..3.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(adapter.getList(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(adapter.getList(), i, i - 1);
            }
        }
        recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // 滑动时删除数据
        int position = viewHolder.getAdapterPosition();
        // Only END swipes remove the item, and END is the only swipe direction getMovementFlags
        // allows.
        if (direction == ItemTouchHelper.END) {
            adapter.getList().remove(position);
            adapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }
}
