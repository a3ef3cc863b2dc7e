/*
 * Gson model of one row in the paged VAT payment list, which VatPaymentRecordView.setData turns
 * into display text.
 */
package com.draletia.yiquantong.business.workspace.taxes.vat.entity;

import com.google.gson.annotations.SerializedName;

/**
 * vat缴纳实体类
 */
public class VatPaymentRecordEntity {

    /**
     * Kept as a String, the same type that VatPaymentApi.getPaymentInfo sends as its id form
     * field.
     */
    private String id;

    @SerializedName("invoice_amount")
    private String invoiceAmount;

    /**
     * Parsed as an int, so a non-numeric value makes Gson fail the whole response, and a missing
     * key leaves 0.
     */
    @SerializedName("invoice_num")
    private int invoiceNum;

    @SerializedName("invoice_tax")
    private String invoiceTax;

    @SerializedName("vat_payment_time")
    private String vatPaymentTime;

    public String getId() {
        return id;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public int getInvoiceNum() {
        return invoiceNum;
    }

    public String getInvoiceTax() {
        return invoiceTax;
    }

    public String getVatPaymentTime() {
        return vatPaymentTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoiceNum(int invoiceNum) {
        this.invoiceNum = invoiceNum;
    }

    public void setInvoiceTax(String invoiceTax) {
        this.invoiceTax = invoiceTax;
    }

    public void setVatPaymentTime(String vatPaymentTime) {
        this.vatPaymentTime = vatPaymentTime;
    }
}
