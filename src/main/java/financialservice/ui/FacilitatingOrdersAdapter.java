/*
 * Fills order cards for the facilitated-orders list with order number, buyer, supplier, order time
 * and paid amount. Refund rows get a minus-signed red amount and a visible refund time, while
 * other rows hide it. Every row gets a click dispatcher that carries the item, whether or not its
 * root is a card.
 */
package financialservice.ui;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.fragments.ClickDispatcher;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OrderDetailBean;
import com.draletia.yiquantong.business.workspace.financial.service.fragments.FacilitatingOrdersFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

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
	public void getView(BaseViewHolder holder, Object data, final int position) {
		final OrderDetailBean item = (OrderDetailBean)data;
		
		// Text is only filled when the row root is a CardView; other roots still get the click
		// listener below.
		if(holder.itemView instanceof CardView){
			holder.setTextString(R.id.tv_order_id, item.getOrderSn());
			holder.setTextString(R.id.tv_buyer, item.getMemberName());
			holder.setTextString(R.id.tv_supplier, item.getSupplierName());
			holder.setTextString(R.id.tv_order_time, item.getCreatedAt());
			// Refund time is filled from the same creation timestamp as the order time and is only
			// shown for refund rows.
			holder.setTextString(R.id.tv_refund_time, item.getCreatedAt());
			
			//-1为退款
			if(item.getOriginalOrderStatus() == -1){
				// Refund rows prefix a minus sign, so a pay amount of 12.5 renders as "-12.5元".
				// Both branches set colour and both visibilities, so no styling from an earlier
				// bind is left over.
				holder.setTextString(R.id.tv_order_amount, String.format("-%1$s元", item.getPayAmount()));
				holder.setTextColorResource(fragment.requireContext(), R.id.tv_order_amount, R.color.color_ff4444);
				holder.setViewVisibility(R.id.label_refund_time, View.VISIBLE);
				holder.setViewVisibility(R.id.tv_refund_time, View.VISIBLE);
			} else {
				holder.setTextString(R.id.tv_order_amount, String.format("%1$s元", item.getPayAmount()));
				holder.setTextColorResource(fragment.requireContext(), R.id.tv_order_amount, R.color.black);
				holder.setViewVisibility(R.id.label_refund_time, View.GONE);
				holder.setViewVisibility(R.id.tv_refund_time, View.GONE);
			}
		}
		
		// Each bind attaches a new dispatcher built from 23, this adapter and the current item, so
		// a tap refers to the item bound last.
		holder.itemView.setOnClickListener(new ClickDispatcher(23, this,item));
	}
}
