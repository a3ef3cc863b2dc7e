/*
 * Shows each contract entry as a single text row with a checkbox icon on the financial amount sync
 * screen. The icon is checked when the item is among the values of the fragment's
 * selected-contract map and unchecked otherwise. A tap goes to a click dispatcher that is given
 * this adapter, the row position, the item and 23.
 */
package financialservice.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.service.entities.ServiceWinDocDTO;
import com.draletia.yiquantong.business.workspace.financial.service.fragments.FinancialAsyncFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ClickDispatcher;

/**
 * 财务金额同步-合同列表选择adapter
 */
public final class ContractInfoAdapter extends BaseAdapter {
	
	/**
	 * Owning fragment; it supplies resources and the selected-contract map that is read on every
	 * bind.
	 */
	public final FinancialAsyncFragment fragment;
	
	public ContractInfoAdapter(FinancialAsyncFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}
	
	@Override
	public int setLayoutId() {
		// The platform single-TextView layout, so holder.itemView is the TextView itself and the
		// cast below depends on that.
		return android.R.layout.simple_list_item_1;
	}
	
	@Override
	public void getView(BaseViewHolder holder, Object obj, int position) {
		ServiceWinDocDTO.ContractInfoBean item = (ServiceWinDocDTO.ContractInfoBean) obj;
		TextView tv = (TextView) holder.itemView;
		tv.setText(item.getName());
		tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
		tv.setTextSize(12);
		// The horizontal padding value is also used below as the gap between the checkbox icon and
		// the text.
		int padding = (int) fragment.getResources().getDimension(R.dimen.x30);
		int vPadding = (int) fragment.getResources().getDimension(R.dimen.x20);
		tv.setPadding(padding, vPadding, padding, vPadding);
		tv.setTextColor(fragment.getResources().getColor(R.color.black));
		tv.setCompoundDrawablePadding(padding);
		tv.getPaint().setFakeBoldText(true);
		// Selection is tested against the map's values, not its keys, so a match depends on the
		// item being equal to a stored entry.
		if (fragment.selectedContracts.containsValue(item)){
			tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_checkbox_true, 0, 0, 0);
		}else{
			tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_checkbox_false, 0, 0, 0);
		}
		
		tv.setOnClickListener(new ClickDispatcher(this, position,item,23));
	}

}
