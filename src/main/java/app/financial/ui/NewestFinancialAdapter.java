/*
 * Binds FinancialRecordBean rows for NewestFinancialFragment using the recycler_item_financial
 * layout. For each item it adjusts the top margin so only the first row is pushed down. It then
 * hands the record to the row's FinancialView together with a ConfirmClickListener built from this
 * adapter, the record and tag 9.
 */
package app.financial.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.FinancialRecordBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.NewestFinancialFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.views.FinancialView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import com.draletia.yiquantong.app.listener.confirm.ConfirmClickListener;
import app.util.DensityUtils;

public final class NewestFinancialAdapter extends BaseAdapter {

    /**
     * Owning fragment, used to get the activity needed for the dp-to-px conversion.
     */
    public final NewestFinancialFragment fragment;

    public NewestFinancialAdapter(NewestFinancialFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_financial;
    }

    @Override
    public void getView(BaseViewHolder holder, Object item, int position) {
        FinancialRecordBean itemData = (FinancialRecordBean) item;
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // The first row gets a 10dp top margin converted to pixels; every other row is set back to
        // 0. The reset matters because recycled holders keep the margin from their last position.
        // Layout params that are not margin params are left as they are.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = position == 0 ? DensityUtils.dipToPx(NewestFinancialFragment.requireHostActivity(fragment), 10.0F) : 0;
        }

        View itemView = holder.itemView;
        // Data and callback are set only when the inflated root is a FinancialView; any other root
        // is left unbound.
        if (itemView instanceof FinancialView) {
            ((FinancialView) itemView).setData(itemData);
            ((FinancialView) holder.itemView).setCallback(new ConfirmClickListener(this, itemData, 9));
        }
    }
}
