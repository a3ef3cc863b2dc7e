/*
 * Lists navigation menu entries under the home header using the recycler_item_navigation layout.
 * BaseAdapter calls setLayoutId for the layout and getView for each bound row. Each row shows the
 * entry's title and icon, and taps go through a ClickDispatcher.
 */
package app.callback3;

import android.content.Context;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.FrameworkMenuEntity;
import com.draletia.yiquantong.business.profile.other.fragments.ClickDispatcher;
import com.draletia.yiquantong.business.widget.HomeHeaderView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import java.util.List;

public final class NavigationMenuAdapter extends BaseAdapter {
    public final HomeHeaderView headerView;

    public NavigationMenuAdapter(HomeHeaderView homeHeaderView, Context context, List list) {
        super(context, list);
        this.headerView = homeHeaderView;
    }

    @Override // com.draletia.yiquantong.component.recyclerview.BaseAdapter
    public final void getView(BaseViewHolder baseViewHolder, Object obj, int position) {
        // Every item must be a FrameworkMenuEntity, or this cast fails.
        FrameworkMenuEntity frameworkMenuEntity = (FrameworkMenuEntity) obj;
        baseViewHolder.setTextString(R.id.tv_name, frameworkMenuEntity.getTitle());
        baseViewHolder.loadImage(this.headerView.getContext(), R.id.iv_logo, frameworkMenuEntity.getIcon_url());
        // ClickDispatcher gets mode 3, this adapter and the row's entity, so the tap is handled
        // with the entity of the row that was clicked.
        baseViewHolder.itemView.setOnClickListener(new ClickDispatcher(3, this, frameworkMenuEntity));
    }

    @Override // com.draletia.yiquantong.component.recyclerview.BaseAdapter
    public final int setLayoutId() {
        return R.layout.recycler_item_navigation;
    }
}
