/*
 * Shows the synchronised contracts as one bold text row each, with a checkbox icon on the left
 * that is ticked when the contract is among the fragment's selected contracts. Every row's tap
 * goes to a ClickDispatcher with code 25, carrying the adapter, the position and the contract.
 */
package app.financial.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.common.entities.SynchronizeOrderBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialAsyncFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ClickDispatcher;

public final class ContractInfoAdapter extends BaseAdapter {

    public final FinancialAsyncFragment fragment;

    public ContractInfoAdapter(FinancialAsyncFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void getView(BaseViewHolder holder, Object dataSource, int position) {
        SynchronizeOrderBean.ContractInfoBean itemData = (SynchronizeOrderBean.ContractInfoBean) dataSource;

        // The cast relies on the platform simple_list_item_1 layout having a TextView as its root.
        TextView itemView = ((TextView) holder.itemView);

        itemView.setText(itemData.getName());
        itemView.setGravity(Gravity.START + Gravity.CENTER_VERTICAL);
        itemView.setTextSize(12);


        // Dimensions are cut to whole pixels. x30 sets the left and right padding and the icon
        // gap; x20 sets the top and bottom padding.
        int value = (int) fragment.getResources().getDimension(R.dimen.x30);
        int value1 = (int) fragment.getResources().getDimension(R.dimen.x20);
        itemView.setPadding(value, value1, value, value1);
        itemView.setTextColor(fragment.getResources().getColor(R.color.black));
        itemView.setCompoundDrawablePadding(value);
        itemView.getPaint().setFakeBoldText(true);


        // The tick is worked out anew on each bind from the map's values, so a change to the
        // selection shows only after the row is bound again.
        if (fragment.selectedContracts.containsValue(itemData)) {
            itemView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_checkbox_true, 0, 0, 0);
        } else {
            itemView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_checkbox_false, 0, 0, 0);
        }

        itemView.setOnClickListener(new ClickDispatcher(this, position, itemData, 25));
    }
}
