/*
 * Routes both the tax-apply link click and the apply action from the settlement detail to the same
 * screen. That screen is an InvoiceTaxApplyFragment for the fragment's financeOrder in transaction
 * mode, started on the parent through UrlRouter.
 */
package app.financial.ui;

import com.draletia.yiquantong.business.workspace.financial.common.enums.TaxType;
import com.draletia.yiquantong.business.workspace.financial.common.fragments.InvoiceTaxApplyFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.TRFinancialSettlementDetailFragment;
import com.draletia.yiquantong.constant.UrlRouter;

import app.workspace.steps.FinancialAuthCallback;
import app.workspace.steps.TaxApplyCallback;

public final class SettlementDetailTaxCallback implements TaxApplyCallback, FinancialAuthCallback {

    public final TRFinancialSettlementDetailFragment fragment;

    public SettlementDetailTaxCallback(TRFinancialSettlementDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLinkClick() {
        // financeOrder is read when the click happens, so it must already be set on the fragment
        // by then; apply() below does the same.
        UrlRouter.startFragmentOnParent(fragment, InvoiceTaxApplyFragment.newInstance(fragment.financeOrder, TaxType.mode_transaction));
    }

    @Override
    public void apply() {
        UrlRouter.startFragmentOnParent(fragment, InvoiceTaxApplyFragment.newInstance(fragment.financeOrder, TaxType.mode_transaction));
    }
}
