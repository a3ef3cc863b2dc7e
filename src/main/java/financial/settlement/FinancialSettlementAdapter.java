/*
 * Binds each FinancialBean of the settlement list into a row showing amounts, contract, bid
 * document, demand, effective time and confirmation state. Colors flag the effective time and the
 * state. Taps hand the bean to ClickDispatcher with code 17.
 */
package financial.settlement;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.fragments.ClickDispatcher;
import com.draletia.yiquantong.business.workspace.financial.activity.entities.FinancialBean;
import com.draletia.yiquantong.business.workspace.financial.activity.fragments.FinancialSettlementListFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import java.util.Locale;

import app.util.DateUtils2;

public final class FinancialSettlementAdapter extends BaseAdapter {

    public final FinancialSettlementListFragment fragment;

    public FinancialSettlementAdapter(FinancialSettlementListFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_financial_activity_settiement;
    }

    @Override
    public final void getView(BaseViewHolder holder, Object object, final int position) {
        FinancialBean bean = (FinancialBean) object;
        holder.setTextString(R.id.tv_amount, String.format(Locale.getDefault(),
                "%s元", bean.getShouldServiceMoney()));
        holder.setTextString(R.id.tv_activity_name,bean.getContract());
        holder.setTextString(R.id.tv_protocol, bean.getBidDoc());
        holder.setTextString(R.id.tv_demand,bean.getDemand());
        holder.setTextString(R.id.tv_data_time,bean.getEffectiveTime());
        holder.setTextString(R.id.tv_order_status,bean.getConfirmStateName());
        // The value is shown as given with 元 appended, so an amount of 300 reads 300元.
        holder.setTextString(R.id.tv_un_tax_amount, String.format("%1$s元", bean.getNoAgentInvoiceAmount()));
        int confirmState = bean.getConfirmState();
        // Only confirm state 8 turns the status text blue, and every other state, such as 3, is
        // shown red.
        boolean isTimeLiness = (confirmState == 8);
        // An effective time within one month, as judged by DateUtils2, is shown red and anything
        // else black. Both colors are always set, so reused rows are reset.
        boolean effective = DateUtils2.isWithinOneMonth(bean.getEffectiveTime());
        FinancialSettlementListFragment fragment = this.fragment;
        // The two color calls take their context from different fragment helpers, hostActivityOf
        // and attachedActivityOf.
        holder.setTextColorResource(FinancialSettlementListFragment.hostActivityOf(fragment),
                R.id.tv_data_time, effective ? R.color.color_ff4444 : R.color.black);
        holder.setTextColorResource(FinancialSettlementListFragment.attachedActivityOf(fragment),
                R.id.tv_order_status, isTimeLiness ? R.color.color_4477ff : R.color.color_ff4444);
        holder.itemView.setOnClickListener(new ClickDispatcher(17, this, bean));
    }
}
