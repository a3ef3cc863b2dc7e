/*
 * Binds each OrderDetailBean into a card showing the order number, buyer, supplier, time and pay
 * amount, and marks refunds. An original order status of -1 turns the row into a refund: the
 * amount gets a minus sign and red text, and the refund time row appears. Any other status shows a
 * plain black amount with that row hidden.
 */
package app.financial.ui;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OrderDetailBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FacilitatingOrdersFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.listener.click.ClickDispatcher;

public final class FacilitatingOrdersAdapter extends BaseAdapter {
    public final FacilitatingOrdersFragment fragment;

    public FacilitatingOrdersAdapter(FacilitatingOrdersFragment fragment, FragmentActivity context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_financial_order;
    }

    @Override
    public void getView(BaseViewHolder holder, Object dataSource, int position) {
        OrderDetailBean itemData = (OrderDetailBean) dataSource;
        if (holder.itemView instanceof CardView) {
            holder.setTextString(R.id.tv_order_id, itemData.getOrderSn());
            holder.setTextString(R.id.tv_buyer, itemData.getMemberName());
            holder.setTextString(R.id.tv_supplier, itemData.getSupplierName());
            holder.setTextString(R.id.tv_order_time, itemData.getCreatedAt());
            // The refund time shows the same creation time as the order time.
            holder.setTextString(R.id.tv_refund_time, itemData.getCreatedAt());

            //退款显示时间
            if (itemData.getOriginalOrderStatus() == -1) {
                // %1$s inserts the pay amount in its string form, so 12.50 prints with a leading
                // minus and the unit after it.
                holder.setTextString(R.id.tv_order_amount, String.format("-%1$s元", itemData.getPayAmount()));
                holder.setTextColorResource(fragment.requireContext(), R.id.tv_order_amount, R.color.color_ff4444);
                holder.setViewVisibility(R.id.label_refund_time, View.VISIBLE);
                holder.setViewVisibility(R.id.tv_refund_time, View.VISIBLE);
            } else {
                holder.setTextString(R.id.tv_order_amount, String.format("%1$s元", itemData.getPayAmount()));
                holder.setTextColorResource(fragment.requireContext(), R.id.tv_order_amount, R.color.black);

                holder.setViewVisibility(R.id.label_refund_time, View.GONE);
                holder.setViewVisibility(R.id.tv_refund_time, View.GONE);
            }
        }

        // The tap listener is attached outside the CardView check, so every row gets one. This
        // ClickDispatcher comes from app.listener.click and takes the code 1 first, unlike the one
        // ContractInfoAdapter uses.
        holder.itemView.setOnClickListener(new ClickDispatcher(1, this, itemData));

    }
}
