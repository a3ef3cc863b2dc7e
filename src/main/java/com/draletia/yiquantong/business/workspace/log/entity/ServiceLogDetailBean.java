/*
 * Holds the detail of one service log as Gson fills it from JSON: its content and demand, contract
 * id and name, start time, audit status, status name, time, remark and user, the voice path, URL
 * and duration, a picture address and the creation time. Apart from accessors, its only logic is
 * isAllowEdit(), which turns the raw is_allow_edit number into a boolean.
 */
package com.draletia.yiquantong.business.workspace.log.entity;

import com.google.gson.annotations.SerializedName;

public class ServiceLogDetailBean {

    private String content;
    private String demand;

    /**
     * Starts at 1 because Gson builds this class through its implicit no-arg constructor, so the
     * initializer runs and a response without is_allow_edit leaves the record editable; any value
     * in the JSON overwrites it.
     */
    @SerializedName("is_allow_edit")
    private int isAllowEdit = 1;

    @SerializedName("contract_id")
    private String contractId;
    @SerializedName("contract_name")
    private String contractName;

    @SerializedName("start_time")
    private String startTime;

    /**
     * audit_status carries the numeric state and audit_status_name arrives separately; nothing
     * here keeps the two consistent.
     */
    @SerializedName("audit_status")
    private int auditStatus;

    @SerializedName("audit_status_name")
    private String auditStatusName;

    /**
     * The JSON key is audit_at, not audit_time as in ServiceLogBean, though the getter is still
     * named getAuditTime.
     */
    @SerializedName("audit_at")
    private String auditTime;

    @SerializedName("audit_remark")
    private String auditRemark;

    @SerializedName("name")
    private String name;

    @SerializedName("audit_user_name")
    private String auditUserName;

    @SerializedName("voice_path")
    private String voicePath;

    @SerializedName("voice_url")
    private String voiceUrl;

    /**
     * Mapped from a key named duration; if the key is absent, the value stays 0.
     */
    private int duration;


    @SerializedName("picture_address")
    private String pictureAddress;

    @SerializedName("created_at")
    private String createdAt;

    public String getAuditRemark() {
        return auditRemark;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public String getContent() {
        return content;
    }

    public String getContractName() {
        return contractName;
    }

    public String getDemand() {
        return demand;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getPictureAddress() {
        return pictureAddress;
    }

    public void setPictureAddress(String pictureAddress) {
        this.pictureAddress = pictureAddress;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    /**
     * Returns the raw number as received, for callers that need the value itself rather than the
     * isAllowEdit() test.
     */
    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    public void setIsAllowEdit(int isAllowEdit) {
        this.isAllowEdit = isAllowEdit;
    }

    /**
     * True only for exactly 1: for example 0, 2 or -1 all give false, since any value other than 1
     * counts as not editable.
     */
    public boolean isAllowEdit() {
        return isAllowEdit == 1;
    }


}
