/*
 * Gson model for one payment record's detail: its id, invoice amount and tax, the tax_at time, the
 * combined paid total and the payment slips listed in record_arr. Here the id is read as an int,
 * while the list row keeps it as a string. All amounts stay as the strings received.
 */
package com.draletia.yiquantong.business.workspace.taxes.composite.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompositePaymentRecordDetailBean {

    private int id;

    @SerializedName("invoice_amount")
    private String invoiceAmount;

    @SerializedName("invoice_tax")
    private String invoiceTax;

    @SerializedName("tax_at")
    private String taxAt;

    @SerializedName("total_record_tax_paid_amount_yuan")
    private String totalRecordTaxPaidAmount;

    /**
     * Holds the CompositeInvoiceBean entries from record_arr, and is null when that key is absent.
     */
    @SerializedName("record_arr")
    private List<CompositeInvoiceBean> vatImageBeans;

    public int getId() {
        return id;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getInvoiceTax() {
        return invoiceTax;
    }

    public String getTaxAt() {
        return taxAt;
    }

    /**
     * Mapped from total_record_tax_paid_amount_yuan, the same key the list row uses for its total.
     */
    public String getTotalRecordTaxPaidAmount() {
        return totalRecordTaxPaidAmount;
    }

    public List<CompositeInvoiceBean> getVatImageBeans() {
        return vatImageBeans;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoiceTax(String invoiceTax) {
        this.invoiceTax = invoiceTax;
    }

    public void setTaxAt(String taxAt) {
        this.taxAt = taxAt;
    }

    public void setTotalRecordTaxPaidAmount(String totalRecordTaxPaidAmount) {
        this.totalRecordTaxPaidAmount = totalRecordTaxPaidAmount;
    }

    public void setVatImageBeans(List<CompositeInvoiceBean> vatImageBeans) {
        this.vatImageBeans = vatImageBeans;
    }
}
