/*
 * Renders each SupplementaryChangeItemBean as a ServiceItemChangeView section for
 * SupplementaryAgreementFragment: section name, optional description, at most five of the item's
 * sub-items, a single-line setting and an added/removed count. getView does nothing unless the row
 * view is a ServiceItemChangeView. It ends by giving the view a callback object constructed with
 * 30, the fragment and the item.
 */
package contract.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.contract.entities.SupplementaryChangeItemBean;
import com.draletia.yiquantong.business.workspace.contract.fragments.SupplementaryAgreementFragment;
import com.draletia.yiquantong.component.ServiceItemChangeView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class SupplementaryChangeAdapter extends BaseAdapter {

    public final SupplementaryAgreementFragment fragment;

    public SupplementaryChangeAdapter(SupplementaryAgreementFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_supplementary;
    }

    @Override
    public void getView(BaseViewHolder holder, Object o, int position) {
        SupplementaryChangeItemBean item = (SupplementaryChangeItemBean) o;
        // Guards the casts below; a row view of another type is left unbound and keeps its old
        // content.
        if (holder.itemView instanceof ServiceItemChangeView) {
            ServiceItemChangeView view = (ServiceItemChangeView) holder.itemView;
            String itemName = item.getItemName();
            String describe = item.getDescribe();
            view.sectionName.setText(itemName);
            TextView describeView = view.describeView;
            describeView.setText(describe);
            // Description views are only shown when there is a description
            boolean hasDescribe = !TextUtils.isEmpty(describe);
            view.labelDescribe.setVisibility(hasDescribe ? View.VISIBLE : View.GONE);
            view.line.setVisibility(hasDescribe ? View.VISIBLE : View.GONE);
            describeView.setVisibility(hasDescribe ? View.VISIBLE : View.GONE);
            // Only the first five sub-items are passed on. With eight items, subList(0, 5) covers
            // indices 0 to 4, and the last three are not shown. subList is a view over the bean's
            // list, not a copy. getItems() must not return null here.
            if (item.getItems().size() > 5) {
                ((ServiceItemChangeView) holder.itemView).setData(item.getItems().subList(0, 5));
            } else {
                ((ServiceItemChangeView) holder.itemView).setData(item.getItems());
            }
            ((ServiceItemChangeView) holder.itemView).setSingleLine(item.isSingleLine());
            // The count is shown when either count is positive. For example, 2 added and 0 removed
            // formats as (新增2项，减少0项). Otherwise the count view is hidden, so a recycled row does
            // not keep an old count.
            if (item.getIncreaseCount() > 0 || item.getDecreaseCount() > 0) {
                ServiceItemChangeView changeView = (ServiceItemChangeView) holder.itemView;
                int increaseCount = item.getIncreaseCount();
                int decreaseCount = item.getDecreaseCount();
                changeView.updateCount.setVisibility(View.VISIBLE);
                TextView countView = changeView.updateCount;
                countView.setVisibility(View.VISIBLE);
                changeView.sectionNameLayout.setEnabled(true);
                countView.setText(String.format("(新增%1$s项，减少%2$s项)",
                        Integer.valueOf(increaseCount), Integer.valueOf(decreaseCount)));
            } else {
                ((ServiceItemChangeView) holder.itemView).updateCount.setVisibility(View.GONE);
            }
            ((ServiceItemChangeView) holder.itemView).setCallback(new com.facebook.imagepipeline.cache.d(30, fragment, item));
        }
    }
}
