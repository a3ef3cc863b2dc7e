/*
 * Click listener for the item rows on the interview visit detail page, where mode chooses which
 * item page opens: photos, product displays, describe, product report, activity report, or order
 * association for any other value. Each page opens only after the detail page's locate check
 * passes. It always opens in detail mode and receives the visit record serialized to JSON plus the
 * protocol id from formProtocol's tag.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import android.view.View;

import com.google.gson.Gson;
import com.draletia.yiquantong.constant.UrlRouter;

// Opens the visit item pages of a finished visit in detail mode
public final class VisitTypeClickListener implements View.OnClickListener {
    public final int mode;
    public final CustomerVisitDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        CustomerVisitDetailFragment customerVisitDetailFragment = this.fragment;
        switch (mode) {
            case 0: {
                int requestCode = CustomerVisitDetailFragment.requestCode;
                // checkHasLocate gates each row. When it returns false, the click opens nothing.
                if (customerVisitDetailFragment.checkHasLocate()) {
                    // The first argument is fixed to true here, unlike the form's listener, which
                    // passes its lookMode.
                    UrlRouter.start(customerVisitDetailFragment,
                            CustomerVisitTakePhotoFragmentV2.newInstance(true, new Gson().toJson(customerVisitDetailFragment.visitRecord),
                            (String) customerVisitDetailFragment.binding.formProtocol.getTag()));
                }
                return;
            }
            case 1: {
                int requestCode = CustomerVisitDetailFragment.requestCode;
                if (customerVisitDetailFragment.checkHasLocate()) {
                    // visitRecord is serialized again on each click, so the page gets the record
                    // as VisitDetailObserver last loaded it or as a location result last updated
                    // it.
                    UrlRouter.start(customerVisitDetailFragment,
                            CustomerVisitProductDisplaysFragmentV2.newInstance(true, new Gson().toJson(customerVisitDetailFragment.visitRecord),
                            (String) customerVisitDetailFragment.binding.formProtocol.getTag()));
                }
                return;
            }
            case 2: {
                int requestCode = CustomerVisitDetailFragment.requestCode;
                if (customerVisitDetailFragment.checkHasLocate()) {
                    UrlRouter.start(customerVisitDetailFragment,
                            CustomerVisitDescribeFragmentV2.newInstance(true, new Gson().toJson(customerVisitDetailFragment.visitRecord),
                            (String) customerVisitDetailFragment.binding.formProtocol.getTag()));
                }
                return;
            }
            case 3: {
                int requestCode = CustomerVisitDetailFragment.requestCode;
                if (customerVisitDetailFragment.checkHasLocate()) {
                    UrlRouter.start(customerVisitDetailFragment,
                            CustomerVisitProductReportFragmentV2.newInstance(true, new Gson().toJson(customerVisitDetailFragment.visitRecord),
                            (String) customerVisitDetailFragment.binding.formProtocol.getTag()));
                }
                return;
            }
            case 4: {
                int requestCode = CustomerVisitDetailFragment.requestCode;
                if (customerVisitDetailFragment.checkHasLocate()) {
                    UrlRouter.start(customerVisitDetailFragment,
                            CustomerVisitActivityReportFragmentV2.newInstance(true, new Gson().toJson(customerVisitDetailFragment.visitRecord),
                            (String) customerVisitDetailFragment.binding.formProtocol.getTag()));
                }
                return;
            }
            default: {
                int requestCode = CustomerVisitDetailFragment.requestCode;
                if (customerVisitDetailFragment.checkHasLocate()) {
                    // Order association takes the detail flag last. The default branch also
                    // catches mode 5 and any other unexpected value.
                    UrlRouter.start(customerVisitDetailFragment,
                            CustomerVisitOrderAssociationFragmentV2.newInstance(new Gson().toJson(customerVisitDetailFragment.visitRecord),
                            (String) customerVisitDetailFragment.binding.formProtocol.getTag(), true));
                }
                return;
            }
        }
    }

    /**
     * mode selects the row in onClick, and the page supplies the record and the protocol tag.
     */
    public VisitTypeClickListener(CustomerVisitDetailFragment customerVisitDetailFragment, int mode) {
        this.mode = mode;
        this.fragment = customerVisitDetailFragment;
    }
}
