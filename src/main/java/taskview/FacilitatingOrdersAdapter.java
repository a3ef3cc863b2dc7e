/*
 * Row adapter for a task settlement header's service labels. setLayoutId gives the row layout, and
 * getView binds each label's name and count and gives the row a click listener that carries the
 * label.
 */
package taskview;

import android.content.Context;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.FinancialConfirmLabel;
import com.draletia.yiquantong.business.profile.other.fragments.ClickDispatcher;
import com.draletia.yiquantong.business.workspace.financial.task.view.FacilitatingOrdersHeader;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

/**
 * The service labels of a task settlement's header: each shows its name and count, and a tap
 * hands the label to the header's listener.
 */
public final class FacilitatingOrdersAdapter extends BaseAdapter {
    public final FacilitatingOrdersHeader header;

    public FacilitatingOrdersAdapter(FacilitatingOrdersHeader header, Context context) {
        super(context);
        this.header = header;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_hs_financial_confirm_info;
    }

    @Override
    public final void getView(BaseViewHolder holder, Object obj, int position) {
        // The list must hold only FinancialConfirmLabel items, or this cast fails.
        FinancialConfirmLabel label = (FinancialConfirmLabel) obj;
        holder.setTextString(R.id.tv_label, label.getLabel());
        holder.setTextString(R.id.tv_value, label.getValue());
        // A fresh listener is set on every bind, replacing any left on a recycled row, so a tap
        // always carries the label now shown.
        holder.itemView.setOnClickListener(new ClickDispatcher(27, this, label));
    }
}
