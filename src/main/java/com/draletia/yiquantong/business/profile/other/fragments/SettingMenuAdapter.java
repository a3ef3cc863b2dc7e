/*
 * Shows each FrameworkMenuEntity of the settings list as one text row. The row's click is routed
 * through a ViewClickDispatcher that carries this adapter and the row's entity, so the click
 * handler knows which menu entry was tapped.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.FrameworkMenuEntity;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import java.util.List;

import app.callback2.ViewClickDispatcher;

/**
 * 设置菜单适配器。
 * 设置页面菜单列表的适配器，每个条目显示一个可点击的菜单项（TextView），
 * 点击事件通过 ViewClickDispatcher 分发。
 */
public final class SettingMenuAdapter extends BaseAdapter {

    public final SettingFragment fragment;

    /**
     * The menu list is handed to BaseAdapter, which supplies each item to getView.
     */
    public SettingMenuAdapter(SettingFragment fragment, FragmentActivity activity, List listData) {
        super(activity, listData);
        this.fragment = fragment;
    }

    /**
     * 绑定条目视图：注册点击监听器并设置标题文本。
     */
    @Override
    public final void getView(BaseViewHolder holder, Object obj, int pos) {
        FrameworkMenuEntity menuEntity = (FrameworkMenuEntity) obj;
        // Only a TextView row root is bound. For any other root the row gets neither text nor a
        // click listener.
        if (holder.itemView instanceof TextView) {
            // A new dispatcher is attached on every bind, replacing the one from the recycled
            // row's previous entity.
            holder.itemView.setOnClickListener(new ViewClickDispatcher(28, this, menuEntity));  // 注册菜单项点击事件
            TextView textView = (TextView) holder.itemView;
            textView.setText(menuEntity.getTitle());  // 设置菜单标题
        }
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_setting;
    }
}
