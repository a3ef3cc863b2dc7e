/*
 * Binds FinancialBean rows for FinancialSettlementListFragment, mirroring the history list but
 * with its own layout. It adds an un-taxed amount field. BaseAdapter calls getView per item to
 * fill text and colour the date and status views. The row click is routed through a
 * ClickDispatcher tagged 4 with this adapter and the row's bean.
 */
package app.financial.ui;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.FinancialBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialSettlementListFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import java.util.Locale;

import app.listener.click.ClickDispatcher;
import app.util.DateUtils2;

public final class FinancialSettlementListAdapter extends BaseAdapter {

    /**
     * Owning fragment, used only to get the Context for colour resources while binding.
     */
    public final FinancialSettlementListFragment fragment;

    public FinancialSettlementListAdapter(FinancialSettlementListFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_transaction_financial_settiement;
    }

    @Override
    public void getView(BaseViewHolder holder, Object item, int position) {
        FinancialBean itemData = (FinancialBean) item;
        holder.setTextString(R.id.tv_date, itemData.getSettlementCycle());
        holder.setTextString(R.id.tv_amount, String.format(Locale.getDefault(), "%s元", itemData.getShouldServiceMoney()));
        holder.setTextString(R.id.tv_already_settlement_money, String.format("已结算%s元", itemData.getServiceBalanceMoney()));
        holder.setTextString(R.id.tv_protocol, itemData.getContract());
        holder.setTextString(R.id.tv_demand, itemData.getDemand());
        holder.setTextString(R.id.tv_data_time, itemData.getEffectiveTime());
        holder.setTextString(R.id.tv_order_status, itemData.getConfirmStateName());
        // This is the one field this row adds over the history list: the non-agent invoice amount,
        // with the same yuan suffix.
        holder.setTextString(R.id.tv_un_tax_amount, String.format("%1$s元", itemData.getNoAgentInvoiceAmount()));

        // State code 8 gives blue status text; any other state gives red.
        boolean isConfirmed = itemData.getConfirmState() == 8;
        // The displayed effective-time string decides the date colour: red when DateUtils2 says it
        // is within one month, black otherwise.
        boolean isWithinOneMonth = DateUtils2.isWithinOneMonth(itemData.getEffectiveTime());
        holder.setTextColorResource(FinancialSettlementListFragment.requireHostActivity(fragment), R.id.tv_data_time, isWithinOneMonth ? R.color.color_ff4444 : R.color.black);
        holder.setTextColorResource(FinancialSettlementListFragment.peekHostActivity(fragment), R.id.tv_order_status, isConfirmed ? R.color.color_4477ff : R.color.color_ff4444);
        // Tag 4 separates this list's row clicks from the history list's tag 3 inside
        // ClickDispatcher.
        holder.itemView.setOnClickListener(new ClickDispatcher(4, this, itemData));
    }
}
