/*
 * Binds each FunctionEntity in a work-function list into a navigation row showing its name, its
 * icon and an add marker, and forwards row clicks through a ClickDispatcher.
 */
package com.draletia.yiquantong.business.fragments;

import android.content.Context;
import android.view.View;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.FunctionEntity;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import java.util.List;

import app.callback2.ClickDispatcher;

public final class NavigationAdapter extends BaseAdapter {
    public final WorkingFunctionGroupAdapter host;

    /**
     * host gives access to the owning fragment, which is needed to load icons with that fragment's
     * host activity.
     */
    public NavigationAdapter(WorkingFunctionGroupAdapter host, Context context, List data) {
        super(context, data);
        this.host = host;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_navigation;
    }

    @Override
    public final void getView(BaseViewHolder baseViewHolder, Object o, int pos) {
        FunctionEntity entity = (FunctionEntity) o;
        baseViewHolder.setTextString(R.id.tv_name, entity.getModel_name());
        // The delete-icon view is reused: it is forced visible and given the add image, so every
        // row shows an add marker.
        baseViewHolder.setViewVisibility(R.id.iv_delete, View.VISIBLE);
        baseViewHolder.setImageResource2(R.id.iv_delete, R.mipmap.ic_work_add);
        baseViewHolder.loadImage(WorkingEditFragment.hostActivityOf(host.fragment), R.id.iv_logo, entity.getIcon_url());
        // The dispatcher gets this adapter, the entity, its position and tag 8.
        baseViewHolder.itemView.setOnClickListener(new ClickDispatcher(this, entity, pos, 8));
    }
}
