/*
 * Sends a click on the tax agent agreement screen to the fragment's static sign or open-file
 * method. The int code given at construction picks the method, so one listener class can serve
 * more than one view.
 */
package com.draletia.yiquantong.business.profile.other;

import android.view.View;

public final class TaxAgentAgreementClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so a given instance always runs the same branch.
     */
    public final int action;
    public final TaxAgentAgreementInfoFragment fragment;

    public TaxAgentAgreementClickListener(TaxAgentAgreementInfoFragment taxAgentAgreementInfoFragment, int i) {
        action = i;
        fragment = taxAgentAgreementInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        TaxAgentAgreementInfoFragment taxAgentAgreementInfoFragment = fragment;
        // Only 0 signs the agreement; every other value opens the attachment.
        switch (i) {
            case 0:
                TaxAgentAgreementInfoFragment.signAgreement(taxAgentAgreementInfoFragment);
                return;
            default:
                TaxAgentAgreementInfoFragment.openContractFile(taxAgentAgreementInfoFragment);
                return;
        }
    }
}
