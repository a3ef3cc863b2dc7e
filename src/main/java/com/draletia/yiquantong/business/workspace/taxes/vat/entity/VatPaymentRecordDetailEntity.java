/*
 * Gson model for the detail of one VAT payment: dates and amounts as server-formatted text, plus
 * lists of images and invoices. VatPaymentRecordDetailDTO holds it under info, and each field is
 * copied straight from its snake_case key with no conversion.
 */
package com.draletia.yiquantong.business.workspace.taxes.vat.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * vat缴纳详情信息
 */
public class VatPaymentRecordDetailEntity {

    @SerializedName("apply_time_y_m_d")
    private String applyTimeYMD;           // 申请日期

    @SerializedName("created_at_str")
    private String createdAtStr;           // 创建时间

    @SerializedName("finish_tax_time_y_m_d")
    private String finishTaxTimeYMD;      // 完税日期

    private int id;

    @SerializedName("invoice_amount")
    private String invoiceAmount;           // 发票金额

    /**
     * The invoice count is text here but an int in VatPaymentRecordEntity, so code moving it
     * between the two must convert it.
     */
    @SerializedName("invoice_num")
    private String invoiceNum;             // 发票数量

    @SerializedName("invoice_tax")
    private String invoiceTax;              // 发票纳税额

    /**
     * Kept as the text the server sends, not parsed into a number.
     */
    @SerializedName("tax_paid_amount_yuan")
    private String taxPaidAmountYuan;     // 完成纳税额度

    /**
     * Both lists stay null when their key is absent from the response, so callers must check
     * before iterating.
     */
    @SerializedName("pic_arr")
    private List<VatImageBean> vatImageBeans;  // 图片

    @SerializedName("invoice_arr")
    private List<VatInvoiceBean> vatInvoiceBeans;  // 发票信息

    /**
     * Same vat_payment_time key as the list entity, whose value the list row shows as its period
     * text.
     */
    @SerializedName("vat_payment_time")
    private String vatPaymentTime;           // 缴纳Vat日期

    public String getApplyTimeYMD() {
        return applyTimeYMD;
    }

    public String getCreatedAtStr() {
        return createdAtStr;
    }

    public String getFinishTaxTimeYMD() {
        return finishTaxTimeYMD;
    }

    public int getId() {
        return id;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getInvoiceNum() {
        return invoiceNum;
    }

    public String getInvoiceTax() {
        return invoiceTax;
    }

    public String getTaxPaidAmountYuan() {
        return taxPaidAmountYuan;
    }

    public List<VatImageBean> getVatImageBeans() {
        return vatImageBeans;
    }

    public List<VatInvoiceBean> getVatInvoiceBeans() {
        return vatInvoiceBeans;
    }

    public String getVatPaymentTime() {
        return vatPaymentTime;
    }

    public void setApplyTimeYMD(String applyTimeYMD) {
        this.applyTimeYMD = applyTimeYMD;
    }

    public void setCreatedAtStr(String createdAtStr) {
        this.createdAtStr = createdAtStr;
    }

    public void setFinishTaxTimeYMD(String finishTaxTimeYMD) {
        this.finishTaxTimeYMD = finishTaxTimeYMD;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoiceNum(String invoiceNum) {
        this.invoiceNum = invoiceNum;
    }

    public void setInvoiceTax(String invoiceTax) {
        this.invoiceTax = invoiceTax;
    }

    public void setTaxPaidAmountYuan(String taxPaidAmountYuan) {
        this.taxPaidAmountYuan = taxPaidAmountYuan;
    }

    public void setVatImageBeans(List<VatImageBean> vatImageBeans) {
        this.vatImageBeans = vatImageBeans;
    }

    public void setVatInvoiceBeans(List<VatInvoiceBean> vatInvoiceBeans) {
        this.vatInvoiceBeans = vatInvoiceBeans;
    }

    public void setVatPaymentTime(String vatPaymentTime) {
        this.vatPaymentTime = vatPaymentTime;
    }
}
