/*
 * Binds label/value pairs into list rows, one row per FinancialConfirmLabel, and sends each row's
 * tap through a ClickDispatcher that carries this adapter and the row's item.
 */
package app.financial.adapter;

import android.content.Context;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.FinancialConfirmLabel;
import com.draletia.yiquantong.business.profile.other.fragments.ClickDispatcher;
import com.draletia.yiquantong.business.workspace.financial.actual.views.HSFacilitatingOrdersHeader;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class FinancialConfirmLabelAdapter extends BaseAdapter<FinancialConfirmLabel> {
    public final HSFacilitatingOrdersHeader header;

    public FinancialConfirmLabelAdapter(HSFacilitatingOrdersHeader header, Context context) {
        super(context);
        this.header = header;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_hs_financial_confirm_info;
    }

    @Override
    public void getView(BaseViewHolder holder, FinancialConfirmLabel item, int position) {
        // Label and value text come straight from the item, with no formatting here.
        holder.setTextString(R.id.tv_label, item.getLabel());
        holder.setTextString(R.id.tv_value, item.getValue());
        // A new listener is set on every bind, so a recycled row view dispatches the item it shows
        // now, not the one it first held.
        holder.itemView.setOnClickListener(new ClickDispatcher(21, this, item));
    }
}
