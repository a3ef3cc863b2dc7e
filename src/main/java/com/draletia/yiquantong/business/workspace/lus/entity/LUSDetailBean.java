/*
 * Holds one record's detail decoded from JSON by Gson. Each field is bound to a snake_case key
 * through @SerializedName, so a Java name can differ from its key, as with pictureAddress and
 * startTime. The getters and setters only read and write their fields. The one derived value is
 * isAllowEdit(), which turns the integer edit flag into a boolean. Ids, contract and demand
 * references, coordinates and times all stay as raw strings or ints, so callers do any parsing or
 * formatting.
 */
package com.draletia.yiquantong.business.workspace.lus.entity;

import com.google.gson.annotations.SerializedName;

public class LUSDetailBean {
    @SerializedName("audit_remark")
    private String auditRemark;
    @SerializedName("audit_status")
    private int auditStatus;
    @SerializedName("audit_status_name")
    private String auditStatusName;
    /**
     * Read from key audit_at. TSBean reads its auditTime from audit_time, so the two classes
     * cannot share one payload for this value.
     */
    @SerializedName("audit_at")
    private String auditTime;
    @SerializedName("audit_user_name")
    private String auditUserName;
    @SerializedName("audit_user_phone")
    private String auditUserPhone;
    @SerializedName("contents")
    private String contents;
    @SerializedName("contract_id")
    private String contractId;
    @SerializedName("contract_name")
    private String contractName;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("demand")
    private String demand;
    @SerializedName("demand_id")
    private String demandId;
    @SerializedName("duration")
    private int duration;
    @SerializedName("id")
    private int id;
    /**
     * Starts at 1 so that isAllowEdit() reports true when the JSON has no is_allow_edit key. That
     * holds only while Gson builds the object through the implicit no-arg constructor, which runs
     * this initializer before the JSON values are copied in.
     */
    @SerializedName("is_allow_edit")
    private int isAllowEdit = 1;
    /**
     * Coordinates are kept as the strings sent in the JSON. Converting them to numbers for a map
     * or distance is left to the caller.
     */
    @SerializedName("lat")
    private String lat;
    @SerializedName("lng")
    private String lng;
    @SerializedName("local_address")
    private String localAddress;
    @SerializedName("name")
    private String name;
    /**
     * The JSON key url fills the pictureAddress field and its accessors.
     */
    @SerializedName("url")
    private String pictureAddress;
    /**
     * serviceDate and startTime both come from service-date keys: service_date fills this field
     * and service_date_string fills startTime. The class does not convert one into the other.
     */
    @SerializedName("service_date")
    private String serviceDate;
    @SerializedName("service_date_string")
    private String startTime;
    @SerializedName("voice_path")
    private String voicePath;
    @SerializedName("voice_url")
    private String voiceUrl;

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
     * Returns the stored integer unchanged, for example 0, 1 or 2. isAllowEdit() below collapses
     * it to a boolean instead.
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
     * Only the value 1 counts as editable. For example, 0 or 2 give false and the default 1 gives
     * true.
     */
    public boolean isAllowEdit() {
        return isAllowEdit == 1;
    }

    /**
     * Gson writes fields directly by reflection during decoding, so these setters run only when
     * code sets values by hand after parsing.
     */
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
     * Any value other than 1 passed here makes isAllowEdit() return false from then on.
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
