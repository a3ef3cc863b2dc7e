/*
 * Binds order detail entries into card rows for the facilitating orders list. The pay amount is
 * formatted in yuan, and the refund styling is switched on the original order status. Text is set
 * only when the row root is a CardView. Every row still gets a click listener that passes code 19,
 * the adapter and the bean to ClickDispatcher.
 */
package app.callbacks;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.fragments.ClickDispatcher;
import com.draletia.yiquantong.business.workspace.financial.actual.fragments.FacilitatingOrdersFragment;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OrderDetailBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class FacilitatingOrderAdapter extends BaseAdapter {
    public final FacilitatingOrdersFragment fragment;

    public FacilitatingOrderAdapter(FacilitatingOrdersFragment f, FragmentActivity activity) {
        super(activity);
        this.fragment = f;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_financial_order;
    }

    @Override
    public void getView(final BaseViewHolder holder, Object items, int position) {
        OrderDetailBean bean = (OrderDetailBean) items;
        // A row whose root is not a CardView skips all text binding and keeps whatever its view
        // already held.
        if (holder.itemView instanceof CardView) {
            // The refund time field is filled from createdAt, the same value that is shown as the
            // order time.
            holder.setTextString(R.id.tv_order_id, bean.getOrderSn())
                    .setTextString(R.id.tv_buyer, bean.getMemberName())
                    .setTextString(R.id.tv_supplier, bean.getSupplierName())
                    .setTextString(R.id.tv_order_time, bean.getCreatedAt())
                    .setTextString(R.id.tv_refund_time, bean.getCreatedAt());
            // Status -1 is given refund styling: a leading minus sign, red text and a visible
            // refund time row. For example, a payAmount of 12.5 renders as -12.5元.
            if (bean.getOriginalOrderStatus() == -1) {
                holder.setTextString(R.id.tv_order_amount, String.format("-%1$s元", bean.getPayAmount()))
                        .setTextColorResource(fragment.requireContext(), R.id.tv_order_amount, R.color.color_ff4444)
                        .setViewVisibility(R.id.label_refund_time, View.VISIBLE)
                        .setViewVisibility(R.id.tv_refund_time, View.VISIBLE);
            } else {
                // Every other status resets the colour to black and hides the refund rows. A
                // recycled view may still carry refund styling from an earlier row.
                holder.setTextString(R.id.tv_order_amount, String.format("%1$s元", bean.getPayAmount()))
                        .setTextColorResource(fragment.requireContext(), R.id.tv_order_amount, R.color.black)
                        .setViewVisibility(R.id.label_refund_time, View.GONE)
                        .setViewVisibility(R.id.tv_refund_time, View.GONE);
            }

        }
        holder.itemView.setOnClickListener(new ClickDispatcher(19, this, bean));
    }
}
