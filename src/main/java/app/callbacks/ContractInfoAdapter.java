/*
 * Renders each contract entry on the financial sync fragment as a single built-in list row. The
 * checkbox icon on the left shows whether the fragment's selectedContracts map holds that entry.
 * Tapping a row passes the adapter, position and entry to ClickDispatcher with code 22. Binding
 * reads the fragment's resources, so it needs the fragment to be attached.
 */
package app.callbacks;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.actual.fragments.FinancialAsyncFragment;
import com.draletia.yiquantong.business.workspace.financial.common.entities.SynchronizeOrderBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ClickDispatcher;

public final class ContractInfoAdapter extends BaseAdapter {

    public final FinancialAsyncFragment fragment;

    public ContractInfoAdapter(FinancialAsyncFragment f, Context context) {
        super(context);
        this.fragment = f;
    }

    @Override
    public int setLayoutId() {
        // The root of the platform's simple_list_item_1 layout is a TextView, which is why getView
        // casts itemView directly.
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void getView(BaseViewHolder holder, Object items, final int position) {
        SynchronizeOrderBean.ContractInfoBean bean = (SynchronizeOrderBean.ContractInfoBean) items;
        final TextView v = (TextView) holder.itemView;
        v.setText(bean.getName());
        v.setGravity(Gravity.START | Gravity.CENTER);
        v.setTextSize(12);
        // The x30 dimension sets the left and right padding and also the gap between the text and
        // the checkbox icon. x20 sets the top and bottom padding.
        int padding = (int) fragment.getResources().getDimension(R.dimen.x30);
        v.setPadding(padding, (int) fragment.getResources().getDimension(R.dimen.x20), padding, (int) fragment.getResources().getDimension(R.dimen.x20));
        v.setTextColor(fragment.getResources().getColor(R.color.black));
        v.setCompoundDrawablePadding(padding);
        v.getPaint().setFakeBoldText(true);
        // containsValue compares the bean against each map value using equals, so this check takes
        // time in proportion to how many contracts are selected.
        if (fragment.selectedContracts.containsValue(bean)) {
            v.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_checkbox_true, 0, 0, 0);
        } else {
            v.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_checkbox_false, 0, 0, 0);
        }
        // A new listener is built on every bind so that it carries this row's current position and
        // bean.
        v.setOnClickListener(new ClickDispatcher(this, position, bean, 22));
    }
}
