/*
 * Holds the full detail of one work log as Gson deserializes it. Beyond the list entry's fields it
 * carries the creation time, a picture address, voice path, URL and duration, the work type with
 * its display name and a list of type configurations, the contract ID, and an edit-permission
 * flag. The only member with logic is isAllowEdit(), which turns the integer flag into a boolean;
 * every other accessor reads or writes its field as is.
 */
package com.draletia.yiquantong.business.workspace.daily.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DailyWorkDetailBean {

    /**
     * These unannotated fields, along with duration, bind to JSON keys of the same name.
     */
    private String content;
    private String demand;
    private int id;
    private String name;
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
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("picture_address")
    private String pictureAddress;
    @SerializedName("voice_path")
    private String voicePath;
    @SerializedName("voice_url")
    private String voiceUrl;
    /**
     * 工作类型
     */
    @SerializedName("work_type")
    private int workType;

    /**
     * 日志开始时间
     */
    @SerializedName("start_time")
    private String startTime;
    /**
     * 是否允许编辑 1允许
     */
    @SerializedName("is_allow_edit")
    private int isAllowEdit = 1;


    /**
     * Kept as a String, unlike the int id of the log itself.
     */
    @SerializedName("contract_id")
    private String contractId;
    @SerializedName("contract_name")
    private String contractName;
    /**
     * 语音时长
     */
    private int duration;

    /**
     * 工作类型中文
     */
    @SerializedName("work_type_name")
    private String workTypeName;

    /**
     * 工作类型配置
     */
    @SerializedName("work_type_config")
    private List<DailyWorkTypeBean> workTypeConfig;


    /**
     * String getters return null for keys missing from the JSON.
     */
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

    public String getContent() {
        return content;
    }

    public String getContractId() {
        return contractId;
    }

    public String getContractName() {
        return contractName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDemand() {
        return demand;
    }

    public int getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the raw flag, whereas isAllowEdit() below reduces it to a boolean.
     */
    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    public String getName() {
        return name;
    }

    public String getPictureAddress() {
        return pictureAddress;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public int getWorkType() {
        return workType;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this bean.
     */
    public List<DailyWorkTypeBean> getWorkTypeConfig() {
        return workTypeConfig;
    }

    public String getWorkTypeName() {
        return workTypeName;
    }

    /**
     * Only the exact value 1 counts as allowed; 0, 2 or -1 all return false.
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Accepts any int, but only 1 makes isAllowEdit() return true.
     */
    public void setIsAllowEdit(int isAllowEdit) {
        this.isAllowEdit = isAllowEdit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPictureAddress(String pictureAddress) {
        this.pictureAddress = pictureAddress;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }

    /**
     * Stores the given reference without copying it; null is accepted.
     */
    public void setWorkTypeConfig(List<DailyWorkTypeBean> workTypeConfig) {
        this.workTypeConfig = workTypeConfig;
    }

    public void setWorkTypeName(String workTypeName) {
        this.workTypeName = workTypeName;
    }
}
