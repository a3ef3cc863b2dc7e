/*
 * Holds one agreement parsed from JSON. Every field is private with only a getter, so it is filled
 * by parsing, and a key missing from the reply leaves its field null or 0.
 */
package com.draletia.yiquantong.business.entities;

import com.google.gson.annotations.SerializedName;

/**
 * 协议内容：desc 为协议正文（html），memo_arr 为附加说明。
 */
public class AgreementEntity {

    private int id;
    private String key;
    private String name;
    private String desc;
    @SerializedName("pdf_url")
    private String pdfUrl;
    @SerializedName("user_agreement_check_records_id")
    private String userAgreementCheckRecordsId;
    /**
     * memo_arr is parsed into the nested MemoBean of TaxAgentAgreementInfoBean, so a change to
     * that class changes what this field accepts.
     */
    @SerializedName("memo_arr")
    private TaxAgentAgreementInfoBean.MemoBean memoArr;

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getUserAgreementCheckRecordsId() {
        return userAgreementCheckRecordsId;
    }

    public TaxAgentAgreementInfoBean.MemoBean getMemoArr() {
        return memoArr;
    }
}
