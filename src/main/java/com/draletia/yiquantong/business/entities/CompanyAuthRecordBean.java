/*
 * Holds one company authentication record: enterprise name, establish date, it_no, legal person,
 * licence validity period, site province, a numeric status with its display name, and a business
 * licence URL. Gson maps the snake_case JSON keys onto camelCase fields through @SerializedName,
 * while enterprise, id and status bind by their own names.
 */
package com.draletia.yiquantong.business.entities;

import com.google.gson.annotations.SerializedName;

public class CompanyAuthRecordBean {

    private String enterprise;
    @SerializedName("establish_date")
    private String establishDate;
    private int id;
    @SerializedName("it_no")
    private String itNo;
    @SerializedName("legal_person")
    private String legalPerson;
    /**
     * The validity period, like establishDate, stays raw text, so no date parsing or format check
     * happens in this class.
     */
    @SerializedName("license_validity_period")
    private String licenseValidityPeriod;
    @SerializedName("site_province_name")
    private String siteProvinceName;
    /**
     * status is an int code and statusName is its text; each is read separately, and nothing here
     * keeps them in step.
     */
    private int status;
    @SerializedName("status_name")
    private String statusName;
    @SerializedName("url_business_licence")
    private String urlBusinessLicence;

    public String getEnterprise() {
        return enterprise;
    }

    public String getEstablishDate() {
        return establishDate;
    }

    public int getId() {
        return id;
    }

    public String getItNo() {
        return itNo;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getLicenseValidityPeriod() {
        return licenseValidityPeriod;
    }

    public String getSiteProvinceName() {
        return siteProvinceName;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getUrlBusinessLicence() {
        return urlBusinessLicence;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public void setEstablishDate(String establishDate) {
        this.establishDate = establishDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItNo(String itNo) {
        this.itNo = itNo;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setLicenseValidityPeriod(String licenseValidityPeriod) {
        this.licenseValidityPeriod = licenseValidityPeriod;
    }

    public void setSiteProvinceName(String siteProvinceName) {
        this.siteProvinceName = siteProvinceName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setUrlBusinessLicence(String urlBusinessLicence) {
        this.urlBusinessLicence = urlBusinessLicence;
    }
}
