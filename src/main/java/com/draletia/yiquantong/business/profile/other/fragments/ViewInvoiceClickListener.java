/*
 * One click-listener class serves the invoice page's views, and the kind chosen at construction
 * decides the action. Kinds 0 and 6 to 9 preview an image whose path is looked up by key in the
 * fragment's imageTags map. Kinds 1 to 5 open the link stored as the tag of a text view, and 10
 * and above open an attachment named by another text view's tag. Each value is read at click time,
 * so the tag or map entry must be in place before the user taps.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import app.util.PictureSelectorHelper;

public final class ViewInvoiceClickListener implements View.OnClickListener {
    /**
     * Any value above 13 falls through to the service-invoice attachment.
     */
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
                // The key must match the one the fragment stored in imageTags, or null is passed
                // on.
                PictureSelectorHelper.previewImage(fragment, (String) fragment.imageTags.get("ivInvoiceFee"));
                return;
            }
            case 1: {
                // The tag is cast to String, so it must be null or a String, and any other type
                // throws ClassCastException.
                fragment.openLink((String) fragment.binding.tvElectronicInvoiceService.getTag());
                return;
            }
            case 2: {
                fragment.openLink((String) fragment.binding.tvElectronicInvoiceSeal.getTag());
                return;
            }
            case 3: {
                fragment.openLink((String) fragment.binding.tvElectronicInvoiceTax.getTag());
                return;
            }
            case 4: {
                fragment.openLink((String) fragment.binding.tvElectronicPlaqueInvoice.getTag());
                return;
            }
            case 5: {
                fragment.openLink((String) fragment.binding.tvElectronicServiceInvoice.getTag());
                return;
            }
            case 6: {
                PictureSelectorHelper.previewImage(fragment, (String) fragment.imageTags.get("ivInvoiceSeal")); //发票公章
                return;
            }
            case 7: {
                PictureSelectorHelper.previewImage(fragment, (String) fragment.imageTags.get("ivInvoiceTax")); //发票税控
                return;
            }
            case 8: {
                PictureSelectorHelper.previewImage(fragment, (String) fragment.imageTags.get("ivServiceInvoiceTax"));
                return;
            }
            case 9: {
                PictureSelectorHelper.previewImage(fragment, (String) fragment.imageTags.get("ivPlaqueInvoice")); //匾额发票
                return;
            }
            case 10: {
                // The attachment kinds read tags from the tvFile... views, which are separate from
                // the link views used by kinds 1 to 5.
                fragment.openAttachment((String) fragment.binding.tvFileElectronicInvoiceFee.getTag());
                return;
            }
            case 11: {
                fragment.openAttachment((String) fragment.binding.tvFileElectronicInvoiceSeal.getTag());
                return;
            }
            case 12: {
                fragment.openAttachment((String) fragment.binding.tvFileElectronicInvoiceTax.getTag());
                return;
            }
            case 13: {
                fragment.openAttachment((String) fragment.binding.tvFileElectronicPlaqueInvoice.getTag());
                return;
            }
            default: {
                fragment.openAttachment((String) fragment.binding.tvFileElectronicServiceInvoice.getTag());
            }
        }
    }
}
