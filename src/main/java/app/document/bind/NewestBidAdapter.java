/*
 * Binds each newest-bid document to a recycler row. The first row gets a 10 dp top margin and the
 * rest get 0. A BindDocumentNewestView row receives the item through setData. The row's click
 * listener is a ClickDispatcher made with code 14, this adapter and the item.
 */
package app.document.bind;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.fragments.ClickDispatcher;
import com.draletia.yiquantong.business.workspace.document.entities.BindDocumentBean;
import com.draletia.yiquantong.business.workspace.document.fragments.NewestBidFragment;
import com.draletia.yiquantong.business.workspace.document.view.BindDocumentNewestView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.util.DensityUtils;

public final class NewestBidAdapter extends BaseAdapter<BindDocumentBean> {

    public final NewestBidFragment fragment;

    public NewestBidAdapter(NewestBidFragment fragment, FragmentActivity activity) {
        super(activity, null);
        this.fragment = fragment;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_bind_document;
    }

    @Override
    public final void getView(BaseViewHolder holder, BindDocumentBean item, int position) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams view) {
            view.topMargin = position == 0 ? DensityUtils.dp2px(NewestBidFragment.activityOf(fragment), 10) : 0;
        }
        // Rows of any other view class get only the margin and the click listener.
        if (holder.itemView instanceof BindDocumentNewestView view) {
            view.setData(item);
        }
        // A new listener per bind keeps the click tied to the item this row currently shows.
        holder.itemView.setOnClickListener(new ClickDispatcher(14, this, item));
    }
}
