package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import app.util.PictureSelectorHelper;

/**
 * One listener per preview target, picked by kind. Kinds 0 and 6 to 9 preview images by key from
 * imageUrls, 1 to 5 preview vouchers, and 10 up preview documents. Any kind above 13 opens the
 * fifth document.
 */
public final class ViewInvoiceClickListener implements View.OnClickListener {
    public final int kind;
    public final ViewInvoiceFragment fragment;

    public ViewInvoiceClickListener(ViewInvoiceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                // The key must match the one the fragment stored in imageUrls, or null is passed
                // on.
                PictureSelectorHelper.previewImage(fragment, (String) fragment.imageUrls.get("ivInvoiceFee"));
                return;
            }
            case 1: {
                // Voucher and document views keep their address in the view tag. A tag that isn't
                // a String makes the cast throw.
                fragment.previewVoucher((String) fragment.binding.ivVoucher1.getTag());
                return;
            }
            case 2: {
                fragment.previewVoucher((String) fragment.binding.ivVoucher2.getTag());
                return;
            }
            case 3: {
                fragment.previewVoucher((String) fragment.binding.ivVoucher3.getTag());
                return;
            }
            case 4: {
                fragment.previewVoucher((String) fragment.binding.ivVoucher4.getTag());
                return;
            }
            case 5: {
                fragment.previewVoucher((String) fragment.binding.ivVoucher5.getTag());
                return;
            }
            case 6: {
                PictureSelectorHelper.previewImage(fragment, (String) fragment.imageUrls.get("ivInvoiceSeal")); //发票公章
                return;
            }
            case 7: {
                PictureSelectorHelper.previewImage(fragment, (String) fragment.imageUrls.get("ivInvoiceTax")); //发票税控
                return;
            }
            case 8: {
                PictureSelectorHelper.previewImage(fragment, (String) fragment.imageUrls.get("ivServiceInvoiceTax"));
                return;
            }
            case 9: {
                PictureSelectorHelper.previewImage(fragment, (String) fragment.imageUrls.get("ivPlaqueInvoice")); //匾额发票
                return;
            }
            case 10: {
                fragment.previewDocument((String) fragment.binding.ivDocument1.getTag());
                return;
            }
            case 11: {
                fragment.previewDocument((String) fragment.binding.ivDocument2.getTag());
                return;
            }
            case 12: {
                fragment.previewDocument((String) fragment.binding.ivDocument3.getTag());
                return;
            }
            case 13: {
                fragment.previewDocument((String) fragment.binding.ivDocument4.getTag());
                return;
            }
            default: {
                fragment.previewDocument((String) fragment.binding.ivDocument5.getTag());
            }
        }
    }
}
