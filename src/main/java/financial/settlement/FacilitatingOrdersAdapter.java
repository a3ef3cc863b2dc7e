/*
 * Binds order records for FacilitatingOrdersFragment into card rows, and orders whose original
 * status is -1 get a refund layout. Text and colors are filled only when the inflated row is a
 * CardView. The tap handler is attached to every row and hands the order bean to ClickDispatcher
 * with code 16.
 */
package financial.settlement;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.fragments.ClickDispatcher;
import com.draletia.yiquantong.business.workspace.financial.activity.fragments.FacilitatingOrdersFragment;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OrderDetailBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class FacilitatingOrdersAdapter extends BaseAdapter {

    public final FacilitatingOrdersFragment fragment;

    public FacilitatingOrdersAdapter(FacilitatingOrdersFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_financial_order;
    }

    @Override
    public final void getView(BaseViewHolder holder, Object item, int position) {
        OrderDetailBean bean = (OrderDetailBean)item;
        if (holder.itemView instanceof CardView) {
            holder.setTextString(R.id.tv_order_id, bean.getOrderSn());
            holder.setTextString(R.id.tv_buyer, bean.getMemberName());
            holder.setTextString(R.id.tv_supplier, bean.getSupplierName());
            holder.setTextString(R.id.tv_order_time, bean.getCreatedAt());
            // The refund-time field is filled from the same created-at value as the order time,
            // and it is only shown when the status is -1.
            holder.setTextString(R.id.tv_refund_time, bean.getCreatedAt());
            int status = bean.getOriginalOrderStatus();
            FacilitatingOrdersFragment fragment = this.fragment;
            // For status -1 the amount gets a leading minus and red color, so a pay amount of
            // 12.50 reads -12.50元, and the refund rows appear. Every other status resets the color
            // and hides those rows, which matters because rows are reused.
            if (status == -1) {
                holder.setTextString(R.id.tv_order_amount, String.format("-%1$s元", bean.getPayAmount()));
                holder.setTextColorResource(fragment.requireContext(), R.id.tv_order_amount, R.color.color_ff4444);
                holder.setViewVisibility(R.id.label_refund_time, View.VISIBLE);
                holder.setViewVisibility(R.id.tv_refund_time, View.VISIBLE);
            } else {
                holder.setTextString(R.id.tv_order_amount, String.format("%1$s元", bean.getPayAmount()));
                holder.setTextColorResource(fragment.requireContext(), R.id.tv_order_amount, R.color.black);
                holder.setViewVisibility(R.id.label_refund_time, View.GONE);
                holder.setViewVisibility(R.id.tv_refund_time, View.GONE);
            }
        }
        holder.itemView.setOnClickListener(new ClickDispatcher(16, this, bean));
    }
}
