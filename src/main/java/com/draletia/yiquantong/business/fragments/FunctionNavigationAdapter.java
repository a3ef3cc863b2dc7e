/*
 * Binds each function entry to a navigation row showing its name, an icon loaded through the host
 * activity of WorkingEditFragment, and a delete badge. Row clicks go back through this adapter via
 * an indexed listener.
 */
package com.draletia.yiquantong.business.fragments;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.FunctionEntity;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.IndexedClickListener;

public final class FunctionNavigationAdapter extends BaseAdapter<FunctionEntity> {

    public final WorkingEditFragment workingEditFragment;

    public FunctionNavigationAdapter(WorkingEditFragment fragment, Context context) {
        super(context);
        this.workingEditFragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_navigation;
    }

    @Override
    public void getView(@NonNull BaseViewHolder holder, @NonNull FunctionEntity entity, int position) {
        holder.setTextString(R.id.tv_name, entity.getModel_name());
        holder.loadImage(WorkingEditFragment.hostActivityOf(workingEditFragment), R.id.iv_logo, entity.getIcon_url());
        // Visibility and image are set on every bind, so a recycled holder always shows the delete
        // badge.
        holder.setViewVisibility(R.id.iv_delete, View.VISIBLE);
        holder.setImageResource2(R.id.iv_delete, R.mipmap.ic_delete);

        // The listener gets the bind-time position, code 3 and this adapter. It is replaced on
        // each bind, so it follows the position the row was last bound at.
        holder.itemView.setOnClickListener(new IndexedClickListener(position, 3, this));
    }
}
