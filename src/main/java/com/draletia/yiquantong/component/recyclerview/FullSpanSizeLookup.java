/*
 * Makes the header row of a BaseAdapter span the full grid width: 0x00000400 equals 1 << 10,
 * BaseAdapter's HEADER code, which gets getSpanCount() spans while every other row takes one.
 */
package com.draletia.yiquantong.component.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;

public final class FullSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final BaseAdapter adapter;
    public final GridLayoutManager manager;

    public FullSpanSizeLookup(BaseAdapter adapter, GridLayoutManager manager) {
        super();
        this.adapter = adapter;
        this.manager = manager;
    }

    @Override
    public final int getSpanSize(int position) {
        //如果是头部view 则设置 占满一行
        int viewType = adapter.getItemViewType(position);
        return viewType == 0x00000400 ? manager.getSpanCount() : 1;
    }
}
