/*
 * Binds FinancialBean rows into a recycler list for FinancialHistoryFragment. BaseAdapter calls
 * getView for each item. getView fills the text fields from the bean and colours the date and
 * status text by date and state. It then attaches a ClickDispatcher tagged 3 that carries this
 * adapter and the row's bean.
 */
package app.financial.ui;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.FinancialBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialHistoryFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import java.util.Locale;

import app.listener.click.ClickDispatcher;
import app.util.DateUtils2;

public final class FinancialHistoryAdapter extends BaseAdapter {

    /**
     * Owning fragment, used only to get the Context for colour resources at bind time.
     */
    public final FinancialHistoryFragment fragment;

    public FinancialHistoryAdapter(FinancialHistoryFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_hs_financial_settiement;
    }

    @Override
    public void getView(BaseViewHolder holder, Object item, int position) {
        FinancialBean itemData = (FinancialBean) item;
        holder.setTextString(R.id.tv_date, itemData.getSettlementCycle());
        // The amount is shown with the yuan suffix appended.
        holder.setTextString(R.id.tv_amount, String.format(Locale.getDefault(), "%s元", itemData.getShouldServiceMoney()));
        holder.setTextString(R.id.tv_already_settlement_money, String.format("已结算%s元", itemData.getServiceBalanceMoney()));
        holder.setTextString(R.id.tv_protocol, itemData.getContract());
        holder.setTextString(R.id.tv_demand, itemData.getDemand());
        holder.setTextString(R.id.tv_data_time, itemData.getEffectiveTime());
        holder.setTextString(R.id.tv_order_status, itemData.getConfirmStateName());

        // Confirmation state code 8 turns the status text blue (color_4477ff). Every other state
        // shows red (color_ff4444).
        boolean isConfirmed = itemData.getConfirmState() == 8;
        // The effective-time string shown in tv_data_time is also the input here. When DateUtils2
        // reports it within one month the date text turns red, otherwise black.
        boolean isWithinOneMonth = DateUtils2.isWithinOneMonth(itemData.getEffectiveTime());
        holder.setTextColorResource(FinancialHistoryFragment.activityOf(fragment), R.id.tv_data_time, isWithinOneMonth ? R.color.color_ff4444 : R.color.black);
        holder.setTextColorResource(FinancialHistoryFragment.hostActivityOf(fragment), R.id.tv_order_status, isConfirmed ? R.color.color_4477ff : R.color.color_ff4444);
        // Tag 3 lets the shared ClickDispatcher tell this list's row clicks from the settlement
        // list's, which uses 4.
        holder.itemView.setOnClickListener(new ClickDispatcher(3, this, itemData));
    }
}
