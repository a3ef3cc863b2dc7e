/*
 * Holds the detail of one invoice as Gson reads it: the file URL, image URL, open time and price
 * total that a list record also has, plus an invoice_finance array mapped to nested
 * InvoiceFinanceBean entries. Every member is a plain getter or setter, so the class keeps no
 * rules of its own, and any field whose key is missing stays null.
 */
package com.draletia.yiquantong.business.workspace.taxes.invoice.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceRecordDetailBean {
    @SerializedName("invoice_file_url")
    private String invoiceFileUrl;
    /**
     * Each entry pairs a finance time with a money amount; the list is null rather than empty when
     * the key is absent, so callers must check before iterating.
     */
    @SerializedName("invoice_finance")
    private List<InvoiceFinanceBean> invoiceFinance;
    @SerializedName("invoice_image_url")
    private String invoiceImageUrl;
    @SerializedName("invoice_opentime_at")
    private String invoiceOpenTimeAt;
    @SerializedName("invoice_price_total")
    private String invoicePriceTotal;

    public String getInvoiceFileUrl() {
        return invoiceFileUrl;
    }

    public List<InvoiceFinanceBean> getInvoiceFinance() {
        return invoiceFinance;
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

    public void setInvoiceFinance(List<InvoiceFinanceBean> invoiceFinance) {
        this.invoiceFinance = invoiceFinance;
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
     * Both values stay strings exactly as received, the amount included, so no rounding, parsing
     * or currency handling happens at this level.
     */
    public static class InvoiceFinanceBean {

        @SerializedName("finance_time")
        private String financeTime;
        @SerializedName("invoice_money_yuan")
        private String invoiceMoneyYuan;

        public String getFinanceTime() {
            return financeTime;
        }

        public String getInvoiceMoneyYuan() {
            return invoiceMoneyYuan;
        }

        public void setFinanceTime(String financeTime) {
            this.financeTime = financeTime;
        }

        public void setInvoiceMoneyYuan(String invoiceMoneyYuan) {
            this.invoiceMoneyYuan = invoiceMoneyYuan;
        }
    }
}
