/*
 * Binds FinancialBean settlement rows: cycle, amounts with a 元 suffix, contract, demand, effective
 * time and confirm state name. The effective time turns red when DateUtils2 reports it is within
 * one month and black otherwise. The status turns blue for confirm state 8 and red for every other
 * state. Clicking a row sends a ClickDispatcher code 26 with this adapter and the bean.
 */
package app.listeners;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.fragments.ClickDispatcher;
import com.draletia.yiquantong.business.workspace.financial.task.entities.FinancialBean;
import com.draletia.yiquantong.business.workspace.financial.task.fragments.FinancialSettlementListFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import java.util.Locale;

import app.util.DateUtils2;

public final class FinancialSettlementAdapter extends BaseAdapter {
    public final FinancialSettlementListFragment fragment;

    public FinancialSettlementAdapter(FinancialSettlementListFragment fragment, FragmentActivity hostActivity) {
        super(hostActivity);
        this.fragment = fragment;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_task_financial_settiement;
    }

    @Override
    public final void getView(BaseViewHolder holder, Object mData, int position) {
        FinancialBean bean = (FinancialBean) mData;
        holder.setTextString(R.id.tv_date, bean.getSettlementCycle());
        // Example: a service amount of 300 shows "300元", and a balance of 120 shows "已结算120元",
        // meaning 120 yuan already settled.
        holder.setTextString(R.id.tv_amount, String.format(Locale.getDefault(), "%s元", bean.getShouldServiceMoney()));
        holder.setTextString(R.id.tv_already_settlement_money, String.format("已结算%s元", bean.getServiceBalanceMoney()));
        holder.setTextString(R.id.tv_protocol, bean.getContract());
        holder.setTextString(R.id.tv_demand, bean.getDemand());
        holder.setTextString(R.id.tv_data_time, bean.getEffectiveTime());
        holder.setTextString(R.id.tv_order_status, bean.getConfirmStateName());
        holder.setTextString(R.id.tv_un_tax_amount, String.format("%1$s元", bean.getNoAgentInvoiceAmount()));
        // Only state 8 gives the blue status color; every other value, including unknown ones,
        // falls to red.
        boolean isInvalided = bean.getConfirmState() == 8;
        boolean isWithinOneMonth = DateUtils2.isWithinOneMonth(bean.getEffectiveTime());
        // Both color calls run on every bind, so recycled rows never carry the previous item's
        // colors.
        holder.setTextColorResource(FinancialSettlementListFragment.getHostActivity(fragment), R.id.tv_data_time, isWithinOneMonth ? R.color.color_ff4444 : R.color.black);
        holder.setTextColorResource(FinancialSettlementListFragment.getAttachedActivity(fragment), R.id.tv_order_status, isInvalided ? R.color.color_4477ff : R.color.color_ff4444);
        // As in the other adapters, a fresh listener per bind replaces the one from the view's
        // earlier item.
        holder.itemView.setOnClickListener(new ClickDispatcher(26,this,bean));
    }
}
