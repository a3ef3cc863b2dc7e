/*
 * Each key maps through SerializedName onto a camelCase field; a key missing from the reply leaves
 * that field null.
 */
package com.draletia.yiquantong.business.entities;

import com.google.gson.annotations.SerializedName;

/**
 * 生成的 PDF：pdf_path 为存储路径，pdf_url 为访问地址。
 */
public class PDFEntity {

    @SerializedName("pdf_path")
    private String pdfPath;
    @SerializedName("pdf_url")
    private String pdfUrl;

    public String getPdfPath() {
        return pdfPath;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }
}
