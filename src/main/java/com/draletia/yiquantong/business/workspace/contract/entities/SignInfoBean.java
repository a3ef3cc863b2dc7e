/*
 * Carries one contract party's signing details as read by Gson, each with a plain getter and
 * setter; the contract info uses this same type for both of its parties.
 */
package com.draletia.yiquantong.business.workspace.contract.entities;

import com.google.gson.annotations.SerializedName;

public class SignInfoBean {

    public String getEleChapter() {
        return eleChapter;
    }

    public String getEnterprise() {
        return enterprise;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getPhone() {
        return phone;
    }

    public String getSignTime() {
        return signTime;
    }

    /**
     * The JSON key elec_chapter is spelled differently from the field, so renaming the field
     * leaves the mapping intact but editing the annotation changes it.
     */
    @SerializedName("elec_chapter")
    private String eleChapter;
    /**
     * enterprise, idCard and phone have no annotation, so under Gson's default naming they match
     * keys spelled exactly like the field names, camel-case idCard included.
     */
    private String enterprise;
    private String idCard;
    @SerializedName("legal_person")
    private String legalPerson;
    private String phone;
    @SerializedName("sign_time")
    private String signTime;

    public void setEleChapter(String eleChapter) {
        this.eleChapter = eleChapter;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }
}
