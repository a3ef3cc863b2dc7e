/*
 * Maps two callbacks from the settlement detail screen, the tax apply action and the link click,
 * to the same navigation. Both open InvoiceTaxApplyFragment for the fragment's financeOrder in
 * actual tax mode, started on the parent through UrlRouter.
 */
package app.callbacks;

import com.draletia.yiquantong.business.workspace.financial.actual.fragments.ACTFinancialSettlementDetailFragment;
import com.draletia.yiquantong.business.workspace.financial.common.enums.TaxType;
import com.draletia.yiquantong.business.workspace.financial.common.fragments.InvoiceTaxApplyFragment;
import com.draletia.yiquantong.constant.UrlRouter;

import app.workspace.steps.FinancialAuthCallback;
import app.workspace.steps.TaxApplyCallback;

public final class SettlementDetailActionHandler implements
        TaxApplyCallback,
        FinancialAuthCallback {

    public final ACTFinancialSettlementDetailFragment fragment;

    public SettlementDetailActionHandler(ACTFinancialSettlementDetailFragment f) {
        this.fragment = f;
    }

    @Override
    public void apply() {
        jumpToTaxApply();
    }

    @Override
    public void onLinkClick() {
        jumpToTaxApply();
    }

    private void jumpToTaxApply() {
        // financeOrder is read when the user taps, so it must already be loaded by then.
        InvoiceTaxApplyFragment page =
                InvoiceTaxApplyFragment.newInstance(
                        fragment.financeOrder,
                        TaxType.mode_actual
                );

        UrlRouter.startFragmentOnParent(fragment, page);
    }
}
