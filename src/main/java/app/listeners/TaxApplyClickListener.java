/*
 * Opens the invoice tax apply screen in task mode for the settlement fragment's finance order,
 * reached from either a tax apply callback or a link click; both handlers do the same thing.
 */
package app.listeners;

import com.draletia.yiquantong.business.workspace.financial.common.enums.TaxType;
import com.draletia.yiquantong.business.workspace.financial.common.fragments.InvoiceTaxApplyFragment;
import com.draletia.yiquantong.business.workspace.financial.task.fragments.TAFinancialSettlementDetailFragment;
import com.draletia.yiquantong.constant.UrlRouter;

import app.workspace.steps.TaxApplyCallback;
import app.workspace.steps.FinancialAuthCallback;

public final class TaxApplyClickListener implements TaxApplyCallback, FinancialAuthCallback {
    public final TAFinancialSettlementDetailFragment fragment;

    @Override
    public final void apply() {
        TAFinancialSettlementDetailFragment fragment = this.fragment;
        // financeOrder is read when the click happens, not when the listener is built, so a later
        // change to the fragment's order is picked up.
        UrlRouter.startFragmentOnParent(fragment, InvoiceTaxApplyFragment.newInstance(fragment.financeOrder, TaxType.mode_task));
    }

    @Override
    public final void onLinkClick() {
        TAFinancialSettlementDetailFragment fragment = this.fragment;
        UrlRouter.startFragmentOnParent(fragment, InvoiceTaxApplyFragment.newInstance(fragment.financeOrder, TaxType.mode_task));
    }

    public TaxApplyClickListener(TAFinancialSettlementDetailFragment fragment) {
        this.fragment = fragment;
    }
}
