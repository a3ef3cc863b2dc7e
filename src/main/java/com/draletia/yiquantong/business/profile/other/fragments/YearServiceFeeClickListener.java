/*
 * Handles the buttons on the annual service fee result page, with action choosing what a click
 * does. Action 0 opens the newest service agreement for the page's record id. Action 1 opens fee
 * payment. Action 2 reloads the page's detail. Any other value opens the invoice view with
 * agreement id 0.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.view.View;

import com.draletia.yiquantong.constant.UrlRouter;

public final class YearServiceFeeClickListener implements View.OnClickListener {
    public final int action;
    public final YearServiceFeeResultFragment resultFragment;

    public YearServiceFeeClickListener(YearServiceFeeResultFragment resultFragment, int action) {
        this.action = action;
        this.resultFragment = resultFragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // recordId is read when the button is clicked, so it reflects whatever the result
                // fragment holds at that moment.
                int id = resultFragment.recordId;
                ProtocolServiceFragment fragment = new ProtocolServiceFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("newest", true);
                bundle.putInt("userServiceAgreementInfoId", id);
                fragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(resultFragment, fragment);
                break;
            case 1:
                // newInstance is passed false, the same value for every click from this page.
                UrlRouter.startFragmentOnParent(resultFragment, ChoosePayFeeFragment.newInstance(false));
                break;
            case 2:
                // Action 2 stays on this page and reloads its data instead of opening a new page.
                YearServiceFeeResultFragment.loadDetail(resultFragment);
                break;
            default:
                Bundle invoiceBundle = new Bundle();
                // The invoice page always receives agreement id 0 here, not the record id used by
                // action 0.
                invoiceBundle.putInt("user_service_agreement_id", 0);
                ViewInvoiceFragment invoiceFragment = new ViewInvoiceFragment();
                invoiceFragment.setArguments(invoiceBundle);
                UrlRouter.startFragmentOnParent(resultFragment, invoiceFragment);
                break;
        }
    }


}
