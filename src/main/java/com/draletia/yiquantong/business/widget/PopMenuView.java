/*
 * Pop-up menu panel. It inflates a layout that holds a vertical list and a touch-outside area,
 * sends taps on that area to a DispatchClickListener with this view and the code 17, and fills the
 * list with a PopMenuAdapter built with this view.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;

import app.callback2.SelectableItem;

import app.listeners2.DispatchClickListener;

import app.callback3.PopMenuAdapter;

/**
 * 功能描述：(弹出式的菜单)
 */
public class PopMenuView<T extends SelectableItem> extends ConstraintLayout {

    public static final int defaultValue = 0;

    public PopMenuView(Context context) {
        this(context, null);
    }

    public PopMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public PopMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.popmenu_layout, this);
        // 获取数据列表
        RecyclerView recyclerList = findViewById(R.id.recycler_list);
        findViewById(R.id.touch_outside).setOnClickListener(new DispatchClickListener(this, 17));
        // A LinearLayoutManager lays the entries out vertically, one per row.
        recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseAdapter baseAdapter = new PopMenuAdapter(this, getContext());
        // Animations are locked on the adapter before it is attached to the list.
        baseAdapter.setAnimationsLocked(true);
        recyclerList.setAdapter(baseAdapter);
    }

}
