/*
 * Binds OrderDetailBean items into financial order card rows, filling order number, buyer,
 * supplier, times and amount. An original order status of -1 turns the row into a refund view with
 * a negative red amount and a visible refund time; any other status shows a black positive amount
 * and hides the refund rows. Each row's click goes to a ClickDispatcher with code 25, this adapter
 * and the bound bean.
 */
package app.listeners;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.fragments.ClickDispatcher;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OrderDetailBean;
import com.draletia.yiquantong.business.workspace.financial.task.fragments.FacilitatingOrdersFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class FacilitatingOrdersAdapter extends BaseAdapter {
    public final FacilitatingOrdersFragment fragment;


    /**
     * The activity goes to BaseAdapter, while the fragment is kept to supply a context for color
     * lookups during binding.
     */
    public FacilitatingOrdersAdapter(FacilitatingOrdersFragment fragment, FragmentActivity hostActivity) {
        super(hostActivity);
        this.fragment = fragment;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_financial_order;
    }

    @Override
    public final void getView(BaseViewHolder holder, Object mData, int position) {
        OrderDetailBean bean = (OrderDetailBean) mData;
        // Text and colors are set only when the item root is a CardView; the click listener at the
        // end is attached in every case.
        if (holder.itemView instanceof CardView) {
            holder.setTextString(R.id.tv_order_id, bean.getOrderSn());
            holder.setTextString(R.id.tv_buyer, bean.getMemberName());
            holder.setTextString(R.id.tv_supplier, bean.getSupplierName());
            holder.setTextString(R.id.tv_order_time, bean.getCreatedAt());
            // The refund time shows the same creation timestamp as the order time.
            holder.setTextString(R.id.tv_refund_time, bean.getCreatedAt());
            // Example: a pay amount of 12.50 with status -1 shows "-12.50元" in red with the refund
            // label and value visible, and any other status shows "12.50元" in black with both
            // hidden. Both branches set every affected view, so a recycled row never keeps the
            // previous item's state.
            if (bean.getOriginalOrderStatus() == -1) {
                holder.setTextString(R.id.tv_order_amount, String.format("-%1$s元", bean.getPayAmount()));
                // requireContext throws if the fragment is no longer attached when a row binds.
                holder.setTextColorResource(this.fragment.requireContext(), R.id.tv_order_amount, R.color.color_ff4444);
                holder.setViewVisibility(R.id.label_refund_time, View.VISIBLE);
                holder.setViewVisibility(R.id.tv_refund_time, View.VISIBLE);
            } else {
                holder.setTextString(R.id.tv_order_amount, String.format("%1$s元", bean.getPayAmount()));
                holder.setTextColorResource(this.fragment.requireContext(), R.id.tv_order_amount, R.color.black);
                holder.setViewVisibility(R.id.label_refund_time, View.GONE);
                holder.setViewVisibility(R.id.tv_refund_time, View.GONE);
            }
        }
        // Each bind installs a new listener, which replaces the one a recycled view held for its
        // earlier item.
        holder.itemView.setOnClickListener(new ClickDispatcher(25,this,bean));
    }
}
