/*
 * Sends a click on the merchant agreement screen to one of two static methods on the fragment it
 * holds. The int code passed in at construction picks the method, so one class can serve more than
 * one view, with each instance bound to its own code.
 */
package com.draletia.yiquantong.business.profile.other;

import android.view.View;

public final class MerchantAgreementClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is built, so an instance always takes the same branch.
     */
    public final int action;
    public final MerchantUserAgreementInfoFragment fragment;

    public MerchantAgreementClickListener(MerchantUserAgreementInfoFragment merchantUserAgreementInfoFragment, int i) {
        action = i;
        fragment = merchantUserAgreementInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        MerchantUserAgreementInfoFragment merchantUserAgreementInfoFragment = fragment;
        // Only 0 signs the agreement; every other value, not just 1, opens the attachment.
        switch (i) {
            case 0:
                MerchantUserAgreementInfoFragment.signAgreement(merchantUserAgreementInfoFragment);
                return;
            default:
                MerchantUserAgreementInfoFragment.openContractFile(merchantUserAgreementInfoFragment);
                return;
        }
    }
}
