/*
 * Holds the full detail of one technical service record as Gson parses it, with getters and
 * setters plus one derived check, isAllowEdit(). Several fields read a JSON key unlike their own
 * name: startTime reads service_date_string, auditTime reads audit_at and pictureAddress reads
 * url. Numeric fields are ints that default to 0 when absent, except isAllowEdit, which starts at
 * 1.
 */
package com.draletia.yiquantong.business.workspace.ts.entity;

import com.google.gson.annotations.SerializedName;

public class TSDetailBean {

    /**
     * Unannotated like name and contents below, so Gson reads it from a key spelled id.
     */
    private int id;

    private String name;

    private String contents;

    @SerializedName("audit_status_name")
    private String auditStatusName;

    @SerializedName("audit_status")
    private int auditStatus;

    @SerializedName("service_date")
    private String serviceDate;

    /**
     * Filled from service_date_string, not from any start_time key; serviceDate above reads
     * service_date, which is a separate key.
     */
    @SerializedName("service_date_string")
    private String startTime;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("contract_id")
    private String contractId;

    @SerializedName("contract_name")
    private String contractName;

    @SerializedName("demand_id")
    private String demandId;

    @SerializedName("audit_remark")
    private String auditRemark;

    @SerializedName("audit_user_name")
    private String auditUserName;

    @SerializedName("audit_user_phone")
    private String auditUserPhone;

    /**
     * Reads audit_at, a different key from the audit_time that TSBean uses for its field of the
     * same name.
     */
    @SerializedName("audit_at")
    private String auditTime;

    private String demand;

    /**
     * Longitude and latitude are kept as the strings the JSON holds; nothing here parses them into
     * numbers.
     */
    private String lng;

    private String lat;

    @SerializedName("local_address")
    private String localAddress;

    /**
     * Takes the JSON url key, so the field name does not follow the key.
     */
    @SerializedName("url")
    private String pictureAddress;

    @SerializedName("voice_url")
    private String voiceUrl;

    @SerializedName("voice_path")
    private String voicePath;

    /**
     * Unannotated, so it reads a JSON key named duration and is 0 when that key is absent.
     */
    private int duration;

    /**
     * Starts at 1 so that a response without is_allow_edit counts as editable. Gson runs this
     * initializer through the implicit no-argument constructor, and a missing key leaves the value
     * untouched. An explicit 0 in the JSON overrides it.
     */
    @SerializedName("is_allow_edit")
    private int isAllowEdit = 1;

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

    public String getAuditUserPhone() {
        return auditUserPhone;
    }

    public String getContents() {
        return contents;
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

    public String getDemandId() {
        return demandId;
    }

    public int getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the raw number, while isAllowEdit() below turns it into a yes or no.
     */
    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getLocalAddress() {
        return localAddress;
    }

    public String getName() {
        return name;
    }

    public String getPictureAddress() {
        return pictureAddress;
    }

    public String getServiceDate() {
        return serviceDate;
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

    /**
     * True only for exactly 1; for example, 0, 2 and -1 all give false, so any other value from
     * the server means not editable.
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

    public void setAuditUserPhone(String auditUserPhone) {
        this.auditUserPhone = auditUserPhone;
    }

    public void setContents(String contents) {
        this.contents = contents;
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

    public void setDemandId(String demandId) {
        this.demandId = demandId;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Setting any value other than 1 makes isAllowEdit() return false.
     */
    public void setIsAllowEdit(int isAllowEdit) {
        this.isAllowEdit = isAllowEdit;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLocalAddress(String localAddress) {
        this.localAddress = localAddress;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPictureAddress(String pictureAddress) {
        this.pictureAddress = pictureAddress;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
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
}
