/*
 * Holds the full record for one conclusion as Gson parses it. It carries the same keys as the list
 * entry plus contract_id, created_at, voice_path and the edit permission flag. Keys bind to fields
 * through @SerializedName, and the unannotated id and summary bind by field name. The getters and
 * setters pass values straight through, except isAllowEdit(), which turns the integer flag into a
 * boolean. Missing keys leave ints at 0 and strings at null, except for the edit flag.
 */
package com.draletia.yiquantong.business.workspace.conclusion.entities;

import com.google.gson.annotations.SerializedName;

public class ConclusionDetailBean {

    @SerializedName("audit_remark")
    private String auditRemark;
    @SerializedName("audit_status")
    private int auditStatus;
    @SerializedName("audit_status_name")
    private String auditStatusName;

    @SerializedName("audit_at")
    private String auditTime;
    @SerializedName("audit_user_name")
    private String auditUserName;
    /**
     * This is the numeric id of the linked contract, and contractName is the matching display text
     * from its own key.
     */
    @SerializedName("contract_id")
    private int contractId;
    @SerializedName("contract_name")
    private String contractName;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("demander_enterprise_name")
    private String demanderEnterpriseName;
    @SerializedName("end_date")
    private String endDate;
    private int id;
    @SerializedName("is_allow_edit")
    private int isAllowEdit = 1;//1-能编辑 0-不能编辑
    @SerializedName("service_personal_name")
    private String servicePersonalName;
    @SerializedName("start_date")
    private String startDate;
    private String summary;
    @SerializedName("url_voice_path")
    private String urlVoicePath;
    @SerializedName("voice_duration")
    private int voiceDuration;
    /**
     * This is kept alongside urlVoicePath from a separate key; the two are stored independently
     * and neither is derived from the other.
     */
    @SerializedName("voice_path")
    private String voicePath;

    public String getAuditRemark() {
        return auditRemark;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public int getContractId() {
        return contractId;
    }

    public String getContractName() {
        return contractName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDemanderEnterpriseName() {
        return demanderEnterpriseName;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the raw flag, so values other than 0 and 1 pass through unchanged; use isAllowEdit()
     * for the yes/no decision.
     */
    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    public String getServicePersonalName() {
        return servicePersonalName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getSummary() {
        return summary;
    }

    public String getUrlVoicePath() {
        return urlVoicePath;
    }

    public int getVoiceDuration() {
        return voiceDuration;
    }

    public String getVoicePath() {
        return voicePath;
    }

    /**
     * Returns true only for exactly 1. A flag of 0 gives false, and so would 2 or -1, so any
     * server value other than 1 reads as not editable.
     */
    public boolean isAllowEdit() {
        return isAllowEdit == 1;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDemanderEnterpriseName(String demanderEnterpriseName) {
        this.demanderEnterpriseName = demanderEnterpriseName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Accepts any int, but only 1 later reads as editable.
     */
    public void setIsAllowEdit(int isAllowEdit) {
        this.isAllowEdit = isAllowEdit;
    }

    public void setServicePersonalName(String servicePersonalName) {
        this.servicePersonalName = servicePersonalName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setUrlVoicePath(String urlVoicePath) {
        this.urlVoicePath = urlVoicePath;
    }

    public void setVoiceDuration(int voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }
}
