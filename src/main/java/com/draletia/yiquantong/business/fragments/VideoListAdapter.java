/*
 * Binds video search results into RecyclerView rows. Each InformationEntity row shows a cover,
 * title and visit count, and a tap goes to a ViewClickDispatcher with code 9 and that entity.
 */
package com.draletia.yiquantong.business.fragments;

import android.text.TextUtils;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.InformationEntity;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;
import app.callback2.ViewClickDispatcher;

public final class VideoListAdapter extends BaseAdapter {
    public final SearchVideoFragment fragment;

    public VideoListAdapter(SearchVideoFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_video_list;
    }

    @Override
    public final void getView(BaseViewHolder holder, Object item, int position) {
        InformationEntity entity = (InformationEntity)item;
        // The cover loads through the fragment's host activity; the image view is hidden when the
        // cover URL is empty, so rows without a cover collapse.
        holder.loadImage(SearchVideoFragment.getHostActivity(this.fragment), R.id.iv_logo, entity.getCover_url());
        holder.setViewVisibility(R.id.iv_logo, TextUtils.isEmpty(entity.getCover_url()) ? View.GONE : View.VISIBLE);
        holder.setTextString(R.id.tv_title, entity.getTitle());
        holder.setTextString(R.id.tv_visit_count, String.valueOf(entity.getVisits()));
        // A new listener is created on every bind and carries this row's entity, so a recycled
        // holder never keeps the previous item.
        holder.itemView.setOnClickListener(new ViewClickDispatcher(9, this, entity));
    }
}
