/*
 * Gson model of one invoice inside a VAT payment detail; each field maps to a snake_case JSON key,
 * and the image data nests as a single InvoiceImageBean object.
 */
package com.draletia.yiquantong.business.workspace.taxes.vat.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 商品发票
 */
public class VatInvoiceBean {

    @SerializedName("finance_time")
    private String financeTime;

    @SerializedName("invoice_code")
    private String invoiceCode;

    /**
     * The invoice_image_arr key is read as one object, so Gson can only fill this when the JSON
     * value is an object holding an image_path field.
     */
    @SerializedName("invoice_image_arr")
    private InvoiceImageBean invoiceImageBean;

    /**
     * Money values stay as the text the server sends; Gson also turns a JSON number into its
     * string form here, so no rounding happens when parsing.
     */
    @SerializedName("invoice_money")
    private String invoiceMoney;

    @SerializedName("invoice_opentime")
    private String invoiceOpenTime;

    @SerializedName("invoice_price_total")
    private String invoicePriceTotal;

    public String getFinanceTime() {
        return financeTime;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public InvoiceImageBean getInvoiceImageBean() {
        return invoiceImageBean;
    }

    public String getInvoiceMoney() {
        return invoiceMoney;
    }

    public String getInvoiceOpenTime() {
        return invoiceOpenTime;
    }

    public String getInvoicePriceTotal() {
        return invoicePriceTotal;
    }

    public void setFinanceTime(String financeTime) {
        this.financeTime = financeTime;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setInvoiceImageBean(InvoiceImageBean invoiceImageBean) {
        this.invoiceImageBean = invoiceImageBean;
    }

    public void setInvoiceMoney(String invoiceMoney) {
        this.invoiceMoney = invoiceMoney;
    }

    public void setInvoiceOpenTime(String invoiceOpenTime) {
        this.invoiceOpenTime = invoiceOpenTime;
    }

    public void setInvoicePriceTotal(String invoicePriceTotal) {
        this.invoicePriceTotal = invoicePriceTotal;
    }
}
