/*
 * Describes one record and, through anxin_lists, a nested list of records of this same type, so a
 * response can form a tree of any depth. Every field binds from a snake_case JSON key by
 * @SerializedName except enterprise and id, which bind by their own names. There is no logic: ints
 * default to 0, and strings and the list default to null, when their keys are missing.
 */
package com.draletia.yiquantong.business.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ElectronicSignatureRecordBean {
    @SerializedName("anxin_id")
    private int anXinId;
    private String enterprise;
    @SerializedName("have_anxin_flag")
    private int haveAnXinFlag;
    /**
     * The field is anXinFlagName, but its accessors are getHaveAnXinFlagName and
     * setHaveAnXinFlagName, following the JSON key have_anxin_flag_name rather than the field.
     */
    @SerializedName("have_anxin_flag_name")
    private String anXinFlagName;
    private int id;
    @SerializedName("id_card_no")
    private String idCardNo;
    @SerializedName("it_no")
    private String itNo;
    @SerializedName("legal_person")
    private String legalPerson;
    /**
     * Each element is parsed with this same class, so an element may carry its own anxin_lists;
     * code walking the list recursively should expect null at every level.
     */
    @SerializedName("anxin_lists")
    private List<ElectronicSignatureRecordBean> recordBeans;
    /**
     * sealId is a String while siteId and anXinId are ints, so an absent seal id reads null but an
     * absent site id reads 0.
     */
    @SerializedName("seal_id")
    private String sealId;
    @SerializedName("seal_path")
    private String sealPath;
    @SerializedName("site_id")
    private int siteId;
    @SerializedName("site_name")
    private String siteName;
    @SerializedName("user_id")
    private int userId;

    public int getAnXinId() {
        return anXinId;
    }

    public String getEnterprise() {
        return enterprise;
    }

    public int getHaveAnXinFlag() {
        return haveAnXinFlag;
    }

    public String getHaveAnXinFlagName() {
        return anXinFlagName;
    }

    public int getId() {
        return id;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getItNo() {
        return itNo;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public List<ElectronicSignatureRecordBean> getRecordBeans() {
        return recordBeans;
    }

    public String getSealId() {
        return sealId;
    }

    public String getSealPath() {
        return sealPath;
    }

    public int getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public int getUserId() {
        return userId;
    }

    public void setAnXinId(int anXinId) {
        this.anXinId = anXinId;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public void setHaveAnXinFlag(int haveAnXinFlag) {
        this.haveAnXinFlag = haveAnXinFlag;
    }

    public void setHaveAnXinFlagName(String anXinFlagName) {
        this.anXinFlagName = anXinFlagName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setItNo(String itNo) {
        this.itNo = itNo;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setRecordBeans(List<ElectronicSignatureRecordBean> recordBeans) {
        this.recordBeans = recordBeans;
    }

    public void setSealId(String sealId) {
        this.sealId = sealId;
    }

    public void setSealPath(String sealPath) {
        this.sealPath = sealPath;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
