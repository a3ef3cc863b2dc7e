/*
 * Recycler adapter that lists BillApplyBean entries as rows for the bind-target search fragment,
 * giving each row its bean and a per-row callback.
 */
package app.document.bind;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.document.entities.BillApplyBean;
import com.draletia.yiquantong.business.workspace.document.fragments.SearchBindTargetFragment;
import com.draletia.yiquantong.business.workspace.document.view.ChooseBindTargetView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class ChooseBindTargetAdapter2 extends BaseAdapter<BillApplyBean> {
    /**
     * Kept on the adapter, which is itself passed into each row's callback.
     */
    public final SearchBindTargetFragment fragment;

    public ChooseBindTargetAdapter2(SearchBindTargetFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_choose_target;
    }

    @Override
    public void getView(BaseViewHolder holder, BillApplyBean billApplyBean, int position) {
        View itemView = holder.itemView;
        // Rows whose root view is not a ChooseBindTargetView are left unbound, so the item layout
        // must use that view as its root for data and the callback to be set.
        if (itemView instanceof ChooseBindTargetView) {
            ChooseBindTargetView view = (ChooseBindTargetView) itemView;
            view.setData(billApplyBean);
            // A new callback is built on every bind from 26, this adapter and the row's bean, so a
            // recycled view carries the bean it currently shows.
            view.setCallback(new com.facebook.imagepipeline.cache.d(26, this, billApplyBean));
        }
    }
}
