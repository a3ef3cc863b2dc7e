/*
 * Renders each ContractInfoBean of a sync result as a checkbox-style row built on the platform
 * simple_list_item_1 layout. The checkbox icon shows whether the bean is among the values of the
 * fragment's selectedContracts map. A click goes to a ClickDispatcher with this adapter, the row
 * position, the bean and code 24.
 */
package app.listeners;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.common.entities.SynchronizeOrderBean;
import com.draletia.yiquantong.business.workspace.financial.task.fragments.FinancialAsyncFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ClickDispatcher;

public final class FinancialContractAdapter extends BaseAdapter {
    public final FinancialAsyncFragment fragment;

    public FinancialContractAdapter(FinancialAsyncFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final int setLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public final void getView(BaseViewHolder holder, Object mData, int position) {
        SynchronizeOrderBean.ContractInfoBean bean = (SynchronizeOrderBean.ContractInfoBean) mData;
        // The platform layout's root is itself a TextView, so all styling is applied in code to
        // the item view.
        TextView checkedTextView = (TextView) holder.itemView;
        checkedTextView.setText(bean.getName());
        checkedTextView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        checkedTextView.setTextSize(12);
        // Dimension x30 sets the horizontal padding and the icon gap, and x20 sets the vertical
        // padding; both are truncated to whole pixels.
        int padding = (int) fragment.getResources().getDimension(R.dimen.x30);
        int padding2 = (int) fragment.getResources().getDimension(R.dimen.x20);
        checkedTextView.setPadding(padding, padding2, padding, padding2);
        checkedTextView.setTextColor(fragment.getResources().getColor(R.color.black));
        checkedTextView.setCompoundDrawablePadding(padding);
        checkedTextView.getPaint().setFakeBoldText(true);
        // containsValue scans the map's values using the bean's equals. Both branches set the
        // icon, so a recycled row does not keep another contract's checked state.
        if (fragment.selectedContracts.containsValue(bean)) {
            checkedTextView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_checkbox_true, 0, 0, 0);
        } else {
            checkedTextView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_checkbox_false, 0, 0, 0);
        }
        // The position is captured at bind time and travels with the listener until the row is
        // bound again.
        checkedTextView.setOnClickListener(new ClickDispatcher(this, position, bean, 24));
    }
}
