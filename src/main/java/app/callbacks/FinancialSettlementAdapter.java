/*
 * Binds settlement cycle entries into list rows showing amounts in yuan, the contract, the demand,
 * the effective time and the confirmation state, and routes taps to ClickDispatcher with code 20.
 * The colours of two fields are worked out per row from the bean: the effective time and the
 * status text.
 */
package app.callbacks;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.fragments.ClickDispatcher;
import com.draletia.yiquantong.business.workspace.financial.actual.entities.FinancialBean;
import com.draletia.yiquantong.business.workspace.financial.actual.fragments.FinancialSettlementListFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import java.util.Locale;

import app.util.DateUtils2;

public final class FinancialSettlementAdapter extends BaseAdapter {
    public final FinancialSettlementListFragment fragment;

    public FinancialSettlementAdapter(FinancialSettlementListFragment f, FragmentActivity activity) {
        super(activity);
        this.fragment = f;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_hs_financial_settiement;
    }

    @Override
    public void getView(BaseViewHolder holder, Object items, int position) {
        FinancialBean bean = (FinancialBean) items;
        // The first amount is formatted with the default locale, while the settled amount and the
        // untaxed amount use String.format without one. All three append 元, and the settled amount
        // is prefixed with the text for already settled.
        holder.setTextString(R.id.tv_date, bean.getSettlementCycle())
                .setTextString(R.id.tv_amount, String.format(Locale.getDefault(), "%s元", bean.getShouldServiceMoney()))
                .setTextString(R.id.tv_already_settlement_money, String.format("已结算%s元", bean.getServiceBalanceMoney()))
                .setTextString(R.id.tv_protocol, bean.getContract())
                .setTextString(R.id.tv_demand, bean.getDemand())
                .setTextString(R.id.tv_data_time, bean.getEffectiveTime())
                .setTextString(R.id.tv_order_status, bean.getConfirmStateName())
                .setTextString(R.id.tv_un_tax_amount, String.format("%1$s元", bean.getNoAgentInvoiceAmount()));
        // Confirm state 8 colours the status text blue, and every other state colours it red.
        boolean state = bean.getConfirmState() == 8;
        // An effective time that DateUtils2 judges to be within one month turns the date red;
        // otherwise it stays black.
        boolean enable = DateUtils2.isWithinOneMonth(bean.getEffectiveTime());
        // The two colour calls get their Context through two different static helpers on the
        // fragment.
        holder.setTextColorResource(FinancialSettlementListFragment.getHostActivity(fragment), R.id.tv_data_time, enable ? R.color.color_ff4444 : R.color.black);
        holder.setTextColorResource(FinancialSettlementListFragment.getParentActivity(fragment), R.id.tv_order_status, state ? R.color.color_4477ff : R.color.color_ff4444);
        holder.itemView.setOnClickListener(new ClickDispatcher(20, this, bean));
    }
}
