/*
 * Holds the core record of a supplementary contract as Gson reads it, from document and company
 * names to dates, status codes and the nested signer and party objects. Most fields map to a
 * snake_case key through @SerializedName; content, name, status and type have no annotation and,
 * under Gson's default naming, match keys spelled as the field names. Getters and setters only
 * read and store, and one pair, getbId and setbId, exposes infoId under another name.
 */
package com.draletia.yiquantong.business.workspace.contract.entities;

import com.google.gson.annotations.SerializedName;

public class SupplementaryContractInfoBean {


    @SerializedName("axq_contract_url")
    private String axqContractUrl;
    private String content;
    @SerializedName("docs_company_name")
    private String docsCompanyName;
    /**
     * docsId, infoId, masterAgreementId and the int codes default to 0 when their keys are
     * missing, so 0 also stands for an absent value.
     */
    @SerializedName("docs_id")
    private int docsId;
    @SerializedName("docs_name")
    private String docsName;
    @SerializedName("effective_start_date")
    private String effectiveStartDate;
    /**
     * Read from info_id but exposed only through getbId and setbId; there is no getInfoId, so
     * trace this value through the bId accessors.
     */
    @SerializedName("info_id")
    private int infoId;
    @SerializedName("main_contract_name")
    private String mainContractName;
    private String name;
    /**
     * Nested object decoded into SignPersonInfoBean; it is null when personal_info is absent or
     * null in the JSON.
     */
    @SerializedName("personal_info")
    private SignPersonInfoBean personalInfo;
    @SerializedName("protocol_pictures")
    private String protocolPictures;
    @SerializedName("server_name")
    private String serverName;
    @SerializedName("service_setting_type")
    private int serviceSettingType;
    /**
     * sign_effective_time and sign_effective_time_wz arrive as two separate strings, and this
     * class keeps both as delivered without deriving either from the other.
     */
    @SerializedName("sign_effective_time")
    private String signEffectiveTime;
    @SerializedName("sign_effective_time_wz")
    private String signEffectiveTimeWz;
    /**
     * status and type are raw ints with no constants or checks here, so any meaning for their
     * values lives with the callers.
     */
    private int status;
    private int type;
    @SerializedName("master_agreement_id")
    private int masterAgreementId;
    /**
     * part_a and part_b decode into the same SignInfoBean type, so only the getter used tells the
     * two parties apart.
     */
    @SerializedName("part_a")
    private SignInfoBean partA;
    @SerializedName("part_b")
    private SignInfoBean partB;

    public String getAxqContractUrl() {
        return axqContractUrl;
    }

    public String getContent() {
        return content;
    }

    public String getDocsCompanyName() {
        return docsCompanyName;
    }

    public int getDocsId() {
        return docsId;
    }

    public String getDocsName() {
        return docsName;
    }

    public String getEffectiveStartDate() {
        return effectiveStartDate;
    }

    public String getMainContractName() {
        return mainContractName;
    }

    public int getMasterAgreementId() {
        return masterAgreementId;
    }

    public String getName() {
        return name;
    }

    public SignInfoBean getPartA() {
        return partA;
    }

    public SignInfoBean getPartB() {
        return partB;
    }

    public SignPersonInfoBean getPersonalInfo() {
        return personalInfo;
    }

    public String getProtocolPictures() {
        return protocolPictures;
    }

    public String getServerName() {
        return serverName;
    }

    public int getServiceSettingType() {
        return serviceSettingType;
    }

    public String getSignEffectiveTime() {
        return signEffectiveTime;
    }

    public String getSignEffectiveTimeWz() {
        return signEffectiveTimeWz;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns infoId, the value read from info_id; setbId below writes the same field.
     */
    public int getbId() {
        return infoId;
    }

    public void setAxqContractUrl(String axqContractUrl) {
        this.axqContractUrl = axqContractUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDocsCompanyName(String docsCompanyName) {
        this.docsCompanyName = docsCompanyName;
    }

    public void setDocsId(int docsId) {
        this.docsId = docsId;
    }

    public void setDocsName(String docsName) {
        this.docsName = docsName;
    }

    public void setEffectiveStartDate(String effectiveStartDate) {
        this.effectiveStartDate = effectiveStartDate;
    }

    public void setMainContractName(String mainContractName) {
        this.mainContractName = mainContractName;
    }

    public void setMasterAgreementId(int masterAgreementId) {
        this.masterAgreementId = masterAgreementId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartA(SignInfoBean partA) {
        this.partA = partA;
    }

    public void setPartB(SignInfoBean partB) {
        this.partB = partB;
    }

    public void setPersonalInfo(SignPersonInfoBean personalInfo) {
        this.personalInfo = personalInfo;
    }

    public void setProtocolPictures(String protocolPictures) {
        this.protocolPictures = protocolPictures;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setServiceSettingType(int serviceSettingType) {
        this.serviceSettingType = serviceSettingType;
    }

    public void setSignEffectiveTime(String signEffectiveTime) {
        this.signEffectiveTime = signEffectiveTime;
    }

    public void setSignEffectiveTimeWz(String signEffectiveTimeWz) {
        this.signEffectiveTimeWz = signEffectiveTimeWz;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setbId(int infoId) {
        this.infoId = infoId;
    }

}
