package app.attachment;

import android.content.Context;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.FrameworkMenuEntity;
import com.draletia.yiquantong.component.WorkingHeaderView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.visit.ClickDispatcher;

/**
 * Collapsed menu row of a WorkingHeaderView: the first entries and a "more" entry. A tap on any
 * entry expands the header.
 */
public final class ShrinkMenuAdapter extends BaseAdapter<FrameworkMenuEntity> {
    public final WorkingHeaderView headerView;

    public ShrinkMenuAdapter(WorkingHeaderView headerView, Context context) {
        super(context);
        this.headerView = headerView;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_navigation_shrink;
    }

    @Override
    public final void getView(BaseViewHolder holder, FrameworkMenuEntity obj, int position) {
        FrameworkMenuEntity entity = obj;
        holder.setTextString(R.id.tv_name, entity.getTitle());
        // Entries added by the view itself carry a local icon; menu entries carry an icon URL.
        if (entity.getRes_id() != 0) {
            holder.setImageResource2(R.id.iv_logo, entity.getRes_id());
        } else {
            holder.loadImage(headerView.getContext(), R.id.iv_logo, entity.getIcon_url());
        }
        holder.itemView.setOnClickListener(new ClickDispatcher(this, 18));
    }
}
