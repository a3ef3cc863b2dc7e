/*
 * Holds one conclusion record as Gson parses it from JSON. Each @SerializedName binds a snake_case
 * key to a camelCase field, and the unannotated fields id and summary bind to keys of the same
 * name. The getters and setters only read and write the fields, with no checks or conversion, so
 * dates and times stay as the server's strings. When a key is absent, int fields stay 0 and String
 * fields stay null.
 */
package com.draletia.yiquantong.business.workspace.conclusion.entities;

import com.google.gson.annotations.SerializedName;

public class ConclusionBean {

    @SerializedName("audit_remark")
    private String auditRemark;
    /**
     * The numeric status and its display text in auditStatusName arrive as separate keys, and
     * nothing here keeps them in step, so a caller that sets one should also set the other.
     */
    @SerializedName("audit_status")
    private int auditStatus;
    @SerializedName("audit_status_name")
    private String auditStatusName;
    /**
     * The JSON key audit_at maps to a field named auditTime, so a search by the key name will not
     * find this field or its getter.
     */
    @SerializedName("audit_at")
    private String auditTime;
    @SerializedName("audit_user_name")
    private String auditUserName;
    @SerializedName("contract_name")
    private String contractName;
    @SerializedName("demander_enterprise_name")
    private String demanderEnterpriseName;
    @SerializedName("end_date")
    private String endDate;

    /**
     * This field has no annotation, so Gson reads it from the key id, and a missing key leaves it
     * at 0.
     */
    private int id;
    @SerializedName("service_personal_name")
    private String servicePersonalName;
    @SerializedName("start_date")
    private String startDate;
    private String summary;
    @SerializedName("url_voice_path")
    private String urlVoicePath;
    /**
     * This is read as a whole number, so a fractional JSON value here makes the Gson parse fail
     * instead of being rounded.
     */
    @SerializedName("voice_duration")
    private int voiceDuration;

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

    public String getContractName() {
        return contractName;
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

    public void setContractName(String contractName) {
        this.contractName = contractName;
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
}
