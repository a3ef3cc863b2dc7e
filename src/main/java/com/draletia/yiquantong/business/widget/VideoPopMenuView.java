/*
 * Inflates a pop-up menu whose options sit in a RecyclerView laid out by a row-direction
 * FlexboxLayoutManager, so the items wrap onto new lines. The MenuItemAdapter is given this view.
 * The outside touch area, the reset button and the confirm button each get a MenuClickListener
 * bound to this view, with indices 0, 1 and 2. The items, selectedItems and callback fields are
 * public and raw-typed, and no code in this class reads or writes them.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.draletia.yiquantong.R;

import app.bridge.ActionDispatcher;
import app.callback2.SelectableItem;
import app.callback3.MenuClickListener;
import app.callback3.MenuItemAdapter;

import java.util.List;

/**
 * 视频筛选弹出菜单
 *
 * @param <T> 可选项类型
 */
public class VideoPopMenuView<T extends SelectableItem> extends ConstraintLayout {

    public List items;
    public ActionDispatcher callback;
    public List selectedItems;
    public final MenuItemAdapter adapter;

    public VideoPopMenuView(Context context) {
        this(context, null);
    }

    public VideoPopMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPopMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.video_popmenu_layout, this);
        RecyclerView recyclerView = findViewById(R.id.recycler_list);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is final and built here, so it exists before any caller can reach it through
        // the public field.
        adapter = new MenuItemAdapter(this, getContext());
        adapter.setAnimationsLocked(true);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.touch_outside).setOnClickListener(new MenuClickListener(this, 0));
        findViewById(R.id.btn_reset).setOnClickListener(new MenuClickListener(this, 1));
        findViewById(R.id.btn_confirm).setOnClickListener(new MenuClickListener(this, 2));
    }

}
