/*
 * Renders numbered sections of a financial confirmation. Each section shows its subtotal and a
 * nested RecyclerView that lists the section's child items through FinanceServiceItemAdapter. The
 * header passed to the constructor supplies the Context for the nested adapter and its layout
 * manager.
 */
package app.finance;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.ConfigurableLinearLayoutManager;
import com.draletia.yiquantong.business.workspace.financial.service.entities.FinanceServiceDetailItemBean;
import com.draletia.yiquantong.business.workspace.financial.service.view.FacilitatingOrdersHeader;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class FinanceSectionAdapter extends BaseAdapter {

    public final FacilitatingOrdersHeader header;

    public FinanceSectionAdapter(FacilitatingOrdersHeader header, Context context) {
        super(context);
        this.header = header;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_service_financial_confirm_section;
    }

    @Override
    public void getView(BaseViewHolder helper, Object data, int position) {
        FinanceServiceDetailItemBean section = (FinanceServiceDetailItemBean) data;
        // Numbers are 1-based from the adapter position, so position 0 with the name "Cleaning"
        // shows "1、Cleaning".
        helper.setTextString(R.id.tv_section, String.format("%1$s、%2$s", position + 1, section.getName()));
        helper.setTextString(R.id.tv_section_price, String.format("%1$s元", section.getSubTotalAmount()));
        RecyclerView childRv = (RecyclerView) helper.getView(R.id.child_recycler_view);

        // A fresh child adapter and layout manager are built on every bind, so a recycled row
        // shows only the current section's children. Animations are locked for the nested list.
        FinanceServiceItemAdapter adapter = new FinanceServiceItemAdapter(header.getContext());
        adapter.setAnimationsLocked(true);
        adapter.setList(section.getChild());
        childRv.setLayoutManager(new ConfigurableLinearLayoutManager(FinanceSectionAdapter.this, header.getContext(), 10));
        childRv.setAdapter(adapter);
    }
}
