/*
 * Binds information category entities into rows that use the video sort result layout, showing
 * each category name. The delete icon gets an IndexedClickListener that carries the row position
 * and the value 2 back to this adapter. The adapter also keeps a reference to its owning
 * InformationListFragment.
 */
package com.draletia.yiquantong.business.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.InformationCategoryEntity;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.IndexedClickListener;

public final class InformationCategoryAdapter extends BaseAdapter {
    public final InformationListFragment fragment;

    public InformationCategoryAdapter(InformationListFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_video_sort_result;
    }

    @Override
    public void getView(BaseViewHolder holder, Object entity1, int position) {
        InformationCategoryEntity entity = (InformationCategoryEntity) entity1;
        holder.setTextString(R.id.tv_name, entity.getName());
        // A new listener is built on every bind, so the position it carries is the one at which
        // this row was last bound.
        holder.setClickListener(
                R.id.iv_delete,
                new IndexedClickListener(position, 2, this)
        );
    }
}
