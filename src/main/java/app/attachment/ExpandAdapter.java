/*
 * Binds each FrameworkMenuEntity to a navigation grid cell, setting its title, an icon from a
 * local resource or a URL, and a click listener that knows the entry's position.
 */
package app.attachment;

import android.content.Context;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.FrameworkMenuEntity;
import com.draletia.yiquantong.component.WorkingHeaderView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback.ItemActionListener;

/**
 * Expanded menu grid of a WorkingHeaderView. Its last entry collapses the header; the others open
 * their page through the header's host.
 */
public final class ExpandAdapter extends BaseAdapter<FrameworkMenuEntity> {
    /**
     * Supplies the context used to load URL icons.
     */
    public final WorkingHeaderView headerView;

    public ExpandAdapter(WorkingHeaderView headerView, Context context) {
        super(context);
        this.headerView = headerView;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_navigation;
    }

    @Override
    public final void getView(BaseViewHolder holder, FrameworkMenuEntity obj, int position) {
        FrameworkMenuEntity entity = obj;
        holder.setTextString(R.id.tv_name, entity.getTitle());
        // A nonzero res_id marks a local drawable, and zero means the icon comes from icon_url.
        if (entity.getRes_id() != 0) {
            holder.setImageResource2(R.id.iv_logo, entity.getRes_id());
        } else {
            holder.loadImage(headerView.getContext(), R.id.iv_logo, entity.getIcon_url());
        }
        // A new listener on each bind carries the current position and entity, so recycled cells
        // report the entry they now show.
        holder.itemView.setOnClickListener(new ItemActionListener(this, position, entity));
    }
}
