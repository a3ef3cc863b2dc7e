/*
 * Binds one invoice picture entry, its URL and file type, from JSON and hands the URL out through
 * ItemProvider.
 */
package com.draletia.yiquantong.business.workspace.financial.common.entities;

import com.google.gson.annotations.SerializedName;

import app.util.ItemProvider;

public class InvoicePicBean implements ItemProvider {

    /** 文件类型 */
    @SerializedName("file_type")
    private int fileType = 1;
    @SerializedName("invoice_url")
    private String invoiceUrl;

    public int getFileType() {
        return fileType;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }


    /**
     * Returns invoiceUrl unchanged, so the item is null when invoice_url was absent. In that case
     * fileType still keeps its initial 1.
     */
    @Override
    public String getItem() {
        return invoiceUrl;
    }
}
