/*
 * Binds settlement bill rows: amount, settlement cycle, bid document, contract, parties,
 * uninvoiced and settled amounts, validity and status. Which parties appear depends on
 * createUserType. Validity and status are coloured by date and confirm state. Each row gets a
 * click dispatcher built from 24, this adapter and the item.
 */
package financialservice.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.fragments.ClickDispatcher;
import com.draletia.yiquantong.business.workspace.financial.service.entities.FinancialBean;
import com.draletia.yiquantong.business.workspace.financial.service.fragments.FinancialSettlementListFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.util.DateUtils2;

import java.util.Locale;

/**
 * 结算单据列表item
 */
public final class FinancialSettlementAdapter extends BaseAdapter {
	public final FinancialSettlementListFragment fragment;

	public FinancialSettlementAdapter(FinancialSettlementListFragment fragment, FragmentActivity context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	public int setLayoutId() {
		return R.layout.recycler_item_financial_service_settiement;
	}

	@Override
	public void getView(BaseViewHolder holder, Object data, final int position) {
		final FinancialBean item = (FinancialBean) data;

		Locale locale = Locale.getDefault();

		//服务金额
		holder.setTextString(R.id.tv_amount, String.format(locale, "%s元", item.getShouldServiceMoney()));

		//结算周期
		holder.setTextString(R.id.tv_activity_name, item.getSettlementCycle());

		//标书或协议
		holder.setTextString(R.id.tv_protocol, item.getBidDoc());

		//签约合同
		holder.setTextString(R.id.tv_contract, item.getContract());

		//服务方或需求方
		if (item.getCreateUserType() == 2) {
			//服务方
			holder.setTextString(R.id.tv_service, item.getDemand());
			// For createUserType 2 the demand is shown as the service party and the resale
			// enterprise name as the demander, the same swap the facilitated-orders header uses.
			holder.setViewVisibility(R.id.tv_service, View.VISIBLE);
			holder.setViewVisibility(R.id.label_service, View.VISIBLE);

			//需求方
			holder.setTextString(R.id.tv_demand, item.getResaleEnterpriseName());
		} else {
			//服务方
			holder.setViewVisibility(R.id.tv_service, View.GONE);
			// Each branch sets visibility explicitly, so a row bound for one user type does not
			// keep the service row state of another.
			holder.setViewVisibility(R.id.label_service, View.GONE);

			//需求方
			holder.setTextString(R.id.tv_demand, item.getDemand());
		}

		//未开票金额
		holder.setTextString(R.id.tv_un_tax_amount, String.format("%1$s元", item.getNoAgentInvoiceAmount()));

		//已结算金额
		holder.setTextString(R.id.tv_amount_finished, String.format("已结算%1$s元", item.getServiceBalanceMoney()));

		//有效期
		holder.setTextString(R.id.tv_data_time, item.getEffectiveTime());

		//状态
		holder.setTextString(R.id.tv_order_status, item.getConfirmStateName());
		// Only confirm state 9 counts as confirmed. State 9 colours the status bg_16BD60 and any
		// other state, such as 1, colours it color_ff4444.
		final boolean isConfirmed = item.getConfirmState() == 9;

		// Validity turns red when DateUtils2 reports it is within one month and black otherwise.
		boolean isWithinOneMonth = DateUtils2.isWithinOneMonth(item.getEffectiveTime());

		//有效期和状态的颜色
		holder.setTextColorResource(FinancialSettlementListFragment.getHostActivity(fragment), R.id.tv_data_time, isWithinOneMonth ? R.color.color_ff4444 : R.color.black);
		holder.setTextColorResource(FinancialSettlementListFragment.getAttachedActivity(fragment), R.id.tv_order_status, isConfirmed ? R.color.bg_16BD60 : R.color.color_ff4444);

		holder.itemView.setOnClickListener(new ClickDispatcher(24, this, item));
	}
}
