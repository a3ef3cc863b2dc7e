/*
 * Binds each FinancialConfirmLabel row to a label/value item layout and routes taps through a
 * ClickDispatcher, which receives this adapter and the row's entity. The header passed to the
 * constructor is kept in a public final field.
 */
package adapter;

import android.content.Context;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.FinancialConfirmLabel;
import com.draletia.yiquantong.business.profile.other.fragments.ClickDispatcher;
import com.draletia.yiquantong.business.workspace.financial.activity.view.FacilitatingOrdersHeader;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class LabelAdapter extends BaseAdapter {
    public final FacilitatingOrdersHeader header;

    public LabelAdapter(FacilitatingOrdersHeader mHeader, Context context) {
        super(context);
        this.header = mHeader;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_hs_financial_confirm_info;
    }

    @Override
    public final void getView(BaseViewHolder viewHolder, Object obj, int i) {
        // The cast assumes every list item is a FinancialConfirmLabel; any other item type throws
        // ClassCastException while binding.
        FinancialConfirmLabel entity = (FinancialConfirmLabel) obj;
        int i2 = R.id.tv_label;
        viewHolder.setTextString(i2, entity.getLabel());
        int i3 = R.id.tv_value;
        viewHolder.setTextString(i3, entity.getValue());
        viewHolder.itemView.setOnClickListener(new ClickDispatcher(18, this, entity));
    }
}
