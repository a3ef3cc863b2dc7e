/*
 * Renders the editable workspace function groups: each row shows a group name and a nested grid
 * that NavigationAdapter fills from the group's children.
 */
package com.draletia.yiquantong.business.fragments;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.WorkSpaceListEntity;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;

public final class WorkingFunctionGroupAdapter extends BaseAdapter {

    public WorkingFunctionGroupAdapter(WorkingEditFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    public final WorkingEditFragment fragment;

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_function_group_edit;
    }

    @Override
    public final void getView(BaseViewHolder holder, Object item, int position) {
        WorkSpaceListEntity.AllEntity bean = (WorkSpaceListEntity.AllEntity) item;
        holder.setTextString(R.id.tv_group_name, bean.getName());
        RecyclerView recyclerList = (RecyclerView) holder.getView(R.id.recycler_list);
        // A new layout manager and adapter are created on every bind, so a recycled row never
        // keeps the previous group's children.
        recyclerList.setLayoutManager(new NonScrollGridLayoutManager(fragment.getContext()));
        // The spacing decoration is added once per nested list; without the count check every
        // rebind of a recycled row would stack another spacing.
        if (recyclerList.getItemDecorationCount() < 1) {
            recyclerList.addItemDecoration(new SpaceItemDecoration((int) fragment.getResources().getDimension(R.dimen.x10)));
        }
        BaseAdapter adapter = new NavigationAdapter(this, fragment.getContext(), bean.getChildren());
        adapter.setAnimationsLocked(true);
        recyclerList.setAdapter(adapter);
    }
}
