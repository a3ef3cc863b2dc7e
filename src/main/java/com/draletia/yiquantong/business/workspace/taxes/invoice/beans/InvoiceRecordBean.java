/*
 * Holds one invoice record as Gson reads it from JSON, matching the snake_case keys in the
 * @SerializedName annotations. The getters and setters only read and write the five fields, and
 * getItem exposes the image URL through ItemProvider.
 */
package com.draletia.yiquantong.business.workspace.taxes.invoice.beans;

import com.google.gson.annotations.SerializedName;

import app.util.ItemProvider;

public class InvoiceRecordBean implements ItemProvider {
    @SerializedName("invoice_file_url")
    private String invoiceFileUrl;
    @SerializedName("invoice_id")
    private int invoiceId;
    @SerializedName("invoice_image_url")
    private String invoiceImageUrl;
    /**
     * The open time and the price total arrive and stay as strings, and nothing here parses or
     * checks their format; a key missing from the JSON leaves its field null, or 0 for the id.
     */
    @SerializedName("invoice_opentime_at")
    private String invoiceOpenTimeAt;
    @SerializedName("invoice_price_total")
    private String invoicePriceTotal;

    public String getInvoiceFileUrl() {
        return invoiceFileUrl;
    }

    public int getInvoiceId() {
        return invoiceId;
    }

    public String getInvoiceImageUrl() {
        return invoiceImageUrl;
    }

    public String getInvoiceOpenTimeAt() {
        return invoiceOpenTimeAt;
    }

    public String getInvoicePriceTotal() {
        return invoicePriceTotal;
    }

    public void setInvoiceFileUrl(String invoiceFileUrl) {
        this.invoiceFileUrl = invoiceFileUrl;
    }

    public void setInvoiceId(int invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoiceImageUrl(String invoiceImageUrl) {
        this.invoiceImageUrl = invoiceImageUrl;
    }

    public void setInvoiceOpenTimeAt(String invoiceOpenTimeAt) {
        this.invoiceOpenTimeAt = invoiceOpenTimeAt;
    }

    public void setInvoicePriceTotal(String invoicePriceTotal) {
        this.invoicePriceTotal = invoicePriceTotal;
    }

    /**
     * The item handed to ItemProvider users is the image URL, not the id or the file URL, so an
     * absent invoice_image_url key makes this return null.
     */
    @Override
    public String getItem() {
        return invoiceImageUrl;
    }
}
