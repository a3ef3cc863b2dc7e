/*
 * Binds information entities into the video list row layout. Each row shows a cover image, which
 * is hidden when there is no URL, the title, and a visit count whose icon is chosen by info_type.
 * Images load through the host activity of the owning InformationListFragment. A row click is
 * handed to a ClickDispatcher.
 */
package com.draletia.yiquantong.business.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.InformationEntity;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ClickDispatcher;

public final class InformationListAdapter extends BaseAdapter {
    public final InformationListFragment fragment;

    public InformationListAdapter(InformationListFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_video_list;
    }

    @Override
    public void getView(BaseViewHolder holder, Object entity1, int position) {
        InformationEntity entity = (InformationEntity) entity1;

        // Visibility is set on every bind because a recycled row still holds the previous item's
        // state. TextUtils.isEmpty treats both null and "" as empty, which hides the logo.
        // loadImage is still called with that URL.
        holder.setViewVisibility(R.id.iv_logo, TextUtils.isEmpty(entity.getCover_url()) ? View.GONE : View.VISIBLE);
        holder.loadImage(
                InformationListFragment.getHostActivity(this.fragment),
                R.id.iv_logo,
                entity.getCover_url()
        );
        holder.setTextString(R.id.tv_title, entity.getTitle());

        // Only info_type 1 and 2 set a left drawable. Any other value clears the left drawable.
        int info_type = entity.getInfo_type();
        TextView tv = (TextView) holder.getView(R.id.tv_visit_count);

        // Each branch sets the left drawable explicitly so that a recycled row never keeps the
        // icon of the item it showed before.
        if (info_type == 1) {
            tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_video_play, 0, 0, 0);
        } else if (info_type == 2) {
            tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_page_view, 0, 0, 0);
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // The count is turned into text with String.valueOf, so a visit count of 1520 shows as
        // 1520.
        holder.setTextString(R.id.tv_visit_count, String.valueOf(entity.getVisits()));
        // The dispatcher receives this adapter, the bound entity, its info_type and the value 6.
        // It is rebuilt on each bind, so it always refers to the item currently shown.
        holder.itemView.setOnClickListener(
                new ClickDispatcher(this, entity, info_type, 6)
        );
    }
}
