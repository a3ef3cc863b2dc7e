/*
 * Holds one authorized delegation agreement as Gson maps it from the server's snake_case keys,
 * with plain getters and setters and no logic. status and type arrive as strings, each beside a
 * ready-made display name, and the PDF link is kept as a raw URL string.
 */
package com.draletia.yiquantong.business.profile.other.beans;

import com.google.gson.annotations.SerializedName;

public class AuthorizedDelegationBean {

    @SerializedName("agreement_info")
    private String agreementInfo;
    @SerializedName("expire_time")
    private String expireTime;
    /**
     * Unannotated, so Gson maps it from the key id by its field name, and a non-integer value
     * there fails to parse.
     */
    private int id;
    @SerializedName("pdf_url")
    private String pdfUrl;
    @SerializedName("sign_time")
    private String signTime;
    @SerializedName("site_company")
    private String siteCompany;
    /**
     * Package-private, unlike its neighbours; Gson fills private and package-private fields alike.
     */
    @SerializedName("status")
    String status;
    @SerializedName("status_name")
    String statusName;
    @SerializedName("type")
    private String type;
    @SerializedName("type_name")
    String typeName;

    public String getAgreementInfo() {
        return agreementInfo;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public int getId() {
        return id;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getSiteCompany() {
        return siteCompany;
    }

    /**
     * Returns the code exactly as the server sent it, or null if the key was absent.
     */
    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setAgreementInfo(String agreementInfo) {
        this.agreementInfo = agreementInfo;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setSiteCompany(String siteCompany) {
        this.siteCompany = siteCompany;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
