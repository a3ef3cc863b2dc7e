/*
 * Binds a list of FinancialConfirmLabel items into a row layout with two text views and makes each
 * row clickable.
 */
package workspace.financial.adapters;

import android.content.Context;

import com.draletia.yiquantong.R;
import app.listener.click.ClickDispatcher;
import com.draletia.yiquantong.business.entities.FinancialConfirmLabel;
import com.draletia.yiquantong.business.workspace.financial.transaction.views.FacilitatingOrdersHeader;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class FinancialLabelAdapter extends BaseAdapter {

  public final FacilitatingOrdersHeader header;

  @Override
  public void getView(BaseViewHolder holder, Object mItem, int position) {
    // Items must be FinancialConfirmLabel, and anything else fails this cast.
    FinancialConfirmLabel bean = (FinancialConfirmLabel) mItem;
    holder.setTextString(R.id.tv_label, bean.getLabel());
    holder.setTextString(R.id.tv_value, bean.getValue());
    // A new ClickDispatcher with code 5 carries this adapter and the row's bean. Setting it
    // replaces whatever listener a recycled row held before.
    holder.itemView.setOnClickListener(new ClickDispatcher(5,this, bean));
  }

  public FinancialLabelAdapter(FacilitatingOrdersHeader header,
                               Context context) {
    super(context);
    this.header = header;
  }

  @Override
  public int setLayoutId() {
    return R.layout.recycler_item_hs_financial_confirm_info;
  }
}
