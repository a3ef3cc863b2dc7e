/*
 * Models one tax-payment summary as Gson binds it: the start and end of the payment period, total
 * invoiced amount, total surtax, total tax and a record id, all as strings. The paged tax list
 * returns items of this type, TaxPaymentRecordDetailEntity reuses it as topOne, and
 * TaxPaymentRecordView renders it.
 */
package com.draletia.yiquantong.business.workspace.taxes.tax.entity;

import com.google.gson.annotations.SerializedName;

public class TaxPaymentRecordEntity {
    @SerializedName("end_tax_payment_period")
    private String endTaxPaymentPeriod;
    /**
     * 记录Id
     */
    private String id;
    /**
     * TaxPaymentRecordView joins the start and end with a hyphen as sent, so their format is
     * whatever the server returns.
     */
    @SerializedName("start_tax_payment_period")
    private String startTaxPaymentPeriod;
    /**
     * 开票总金额
     */
    @SerializedName("total_open_invoice_amount")
    private String totalOpenInvoiceAmount;
    /**
     * 综合税费
     */
    @SerializedName("total_surtax")
    private String totalSurtax;
    /**
     * 增值税
     */
    @SerializedName("total_tax")
    private String totalTax;

    public String getEndTaxPaymentPeriod() {
        return endTaxPaymentPeriod;
    }

    public String getId() {
        return id;
    }

    public String getStartTaxPaymentPeriod() {
        return startTaxPaymentPeriod;
    }

    public String getTotalOpenInvoiceAmount() {
        return totalOpenInvoiceAmount;
    }

    public String getTotalSurtax() {
        return totalSurtax;
    }

    public String getTotalTax() {
        return totalTax;
    }

    public void setEndTaxPaymentPeriod(String endTaxPaymentPeriod) {
        this.endTaxPaymentPeriod = endTaxPaymentPeriod;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStartTaxPaymentPeriod(String startTaxPaymentPeriod) {
        this.startTaxPaymentPeriod = startTaxPaymentPeriod;
    }

    public void setTotalOpenInvoiceAmount(String totalOpenInvoiceAmount) {
        this.totalOpenInvoiceAmount = totalOpenInvoiceAmount;
    }

    public void setTotalSurtax(String totalSurtax) {
        this.totalSurtax = totalSurtax;
    }

    public void setTotalTax(String totalTax) {
        this.totalTax = totalTax;
    }
}
