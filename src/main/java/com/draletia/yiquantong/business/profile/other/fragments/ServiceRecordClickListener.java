/*
 * Opens a page from a button in an annual service fee record row, starting it on the list page's
 * parent. The id given at construction is a voucher, agreement or refund id, and the mode picks
 * which page receives it.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.view.View;

import com.draletia.yiquantong.constant.UrlRouter;

public final class ServiceRecordClickListener implements View.OnClickListener {
    public final int mode;
    public final PayServiceRecordAdapter adapter;
    public final int id;

    public ServiceRecordClickListener(PayServiceRecordAdapter adapter, int id, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 opens the voucher result page with the list page's title. Mode 1 opens the
        // invoice page, and any other mode opens the refund details.
        switch (mode) {
            case 0:
                UrlRouter.startFragmentOnParent(adapter.fragment, YearServiceAuthResultFragment.newInstance(id,adapter.fragment.pageTitle));
                break;
            case 1:
                Bundle bundle = new Bundle();
                // The invoice page receives the id through its arguments bundle under the key
                // user_service_agreement_id, not through a factory method.
                bundle.putInt("user_service_agreement_id", id);
                ViewInvoiceFragment invoiceFragment = new ViewInvoiceFragment();
                invoiceFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(adapter.fragment, invoiceFragment);
                break;
            default:
                UrlRouter.startFragmentOnParent(adapter.fragment, RefundDetailFragment.newInstance(id));
                break;
        }
    }
}
