/*
 * A single private string with a getter that keeps the snake_case spelling, getFile_url.
 */
package com.draletia.yiquantong.business.entities;

/**
 * 服务费协议 PDF 的下载地址。
 */
public class FeeAgreementDownloadPdfEntity {

    private String file_url;

    public String getFile_url() {
        return file_url;
    }
}
