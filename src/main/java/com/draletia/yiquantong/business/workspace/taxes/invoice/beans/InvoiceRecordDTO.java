/*
 * Wraps a response whose invoice_data object carries a month total and a list of InvoiceRecordBean
 * records; Gson fills the outer holder and then the nested class, which hold no logic beyond plain
 * accessors.
 */
package com.draletia.yiquantong.business.workspace.taxes.invoice.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceRecordDTO {

    @SerializedName("invoice_data")
    private InnerInvoiceRecordDTO invoiceData;

    public InnerInvoiceRecordDTO getInvoiceData() {
        return invoiceData;
    }

    public void setInvoiceData(InnerInvoiceRecordDTO invoiceData) {
        this.invoiceData = invoiceData;
    }

    public static class InnerInvoiceRecordDTO {

        @SerializedName("invoice_total_month")
        private String  invoiceTotalMonth;
        private List<InvoiceRecordBean> list;

        public String getInvoiceTotalMonth() {
            return invoiceTotalMonth;
        }

        public List<InvoiceRecordBean> getList() {
            return list;
        }

        public void setInvoiceTotalMonth(String invoiceTotalMonth) {
            this.invoiceTotalMonth = invoiceTotalMonth;
        }

        public void setList(List<InvoiceRecordBean> list) {
            this.list = list;
        }

    }
}
