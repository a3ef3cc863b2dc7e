/*
 * Opens the invoice tax application for the detail fragment's finance order in activity mode. It
 * does so both from the tax-apply prompt and from its link.
 */
package financial.settlement;

import com.draletia.yiquantong.business.workspace.financial.activity.fragments.ATYFinancialSettlementDetailFragment;
import com.draletia.yiquantong.business.workspace.financial.common.enums.TaxType;
import com.draletia.yiquantong.business.workspace.financial.common.fragments.InvoiceTaxApplyFragment;
import com.draletia.yiquantong.constant.UrlRouter;

import app.workspace.steps.FinancialAuthCallback;
import app.workspace.steps.TaxApplyCallback;

public final class FinancialDetailTaxCallback implements TaxApplyCallback, FinancialAuthCallback {

    public final ATYFinancialSettlementDetailFragment fragment;

    public FinancialDetailTaxCallback(ATYFinancialSettlementDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply() {
        ATYFinancialSettlementDetailFragment fragment = this.fragment;
        // financeOrder is read when the callback fires, so it reflects the order the fragment
        // holds at that moment, not at construction.
        UrlRouter.startFragment(fragment, InvoiceTaxApplyFragment.newInstance(fragment.financeOrder, TaxType.mode_activity));
    }

    @Override
    public final void onLinkClick() {
        ATYFinancialSettlementDetailFragment fragment = this.fragment;
        // This takes the same route as apply(), so both entry points open an identical screen.
        UrlRouter.startFragment(fragment, InvoiceTaxApplyFragment.newInstance(fragment.financeOrder, TaxType.mode_activity));
    }
}
