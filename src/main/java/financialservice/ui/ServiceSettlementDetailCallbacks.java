/*
 * Implements the tax-apply and financial-auth callbacks for the service settlement detail screen.
 * apply() and onLinkClick() both open InvoiceTaxApplyFragment on the parent through UrlRouter,
 * passing the fragment's financeOrder in service tax mode, so either entry reaches the same page.
 */
package financialservice.ui;

import com.draletia.yiquantong.business.workspace.financial.common.enums.TaxType;
import com.draletia.yiquantong.business.workspace.financial.common.fragments.InvoiceTaxApplyFragment;
import com.draletia.yiquantong.business.workspace.financial.service.fragments.ServiceFinancialSettlementDetailFragment;
import com.draletia.yiquantong.constant.UrlRouter;

import app.workspace.steps.FinancialAuthCallback;
import app.workspace.steps.TaxApplyCallback;

/**
 * 服务端结算
 */
public final class ServiceSettlementDetailCallbacks implements TaxApplyCallback, FinancialAuthCallback {
	public final ServiceFinancialSettlementDetailFragment fragment;

	public ServiceSettlementDetailCallbacks(ServiceFinancialSettlementDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void apply() {
		final ServiceFinancialSettlementDetailFragment f = this.fragment;
		// financeOrder is read when the callback fires, so the new page gets whatever order the
		// fragment holds at that moment.
		UrlRouter.startFragmentOnParent(f, InvoiceTaxApplyFragment.newInstance(f.financeOrder, TaxType.mode_service));
	}

	@Override
	public void onLinkClick() {
		final ServiceFinancialSettlementDetailFragment f = this.fragment;
		UrlRouter.startFragmentOnParent(f, InvoiceTaxApplyFragment.newInstance(f.financeOrder, TaxType.mode_service));
	}
}
