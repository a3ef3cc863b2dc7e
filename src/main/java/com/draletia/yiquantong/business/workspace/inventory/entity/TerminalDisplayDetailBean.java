/*
 * Holds the full inventory service record for the detail screen as Gson builds it from JSON: audit
 * state, customer and contract links, contact person, location, a voice note and attachment
 * payloads. Each field is bound to its snake_case key by @SerializedName, except id, longitude and
 * latitude, which Gson reads under their own names. Besides plain accessors, isAllowEdit() turns
 * the numeric edit flag into a boolean. Unlike the list row type, the "desc" key lands in a field
 * named content.
 */
package com.draletia.yiquantong.business.workspace.inventory.entity;

import com.google.gson.annotations.SerializedName;

public class TerminalDisplayDetailBean {

    /**
     * Primitive, so a response without "id" yields 0.
     */
    private int id;
    /**
     * audit_remark : 审核备注
     * audit_status : 状态
     * audit_status_name : 状态名称
     * audit_at : 审核通过时间
     * audit_user_name : 审核人
     * desc : 陈列内容
     * contract_name : 合同名称
     * customer_name : 客户名称
     * customer_type_name : 分类名称
     * demander_enterprise_name : 需方企业名称
     * service_personal_name : 人员名称
     */

    @SerializedName("audit_remark")
    private String auditRemark;
    /**
     * Status code as an int, 0 when the key is absent; auditStatusName holds the separate text
     * value sent under its own key.
     */
    @SerializedName("audit_status")
    private int auditStatus;
    @SerializedName("audit_status_name")
    private String auditStatusName;
    @SerializedName("audit_at")
    private String auditTime;

    /**
     * Starts at 1; because the class has an implicit no-argument constructor, Gson runs this
     * initializer before filling fields, so a response lacking "is_allow_edit" leaves the record
     * editable, while an explicit 0 overwrites it.
     */
    @SerializedName("is_allow_edit")
    private int isAllowEdit = 1;

    @SerializedName("audit_user_name")
    private String auditUserName;
    /**
     * The "desc" key maps here, so getContent and setContent are the only accessors for the
     * display text in this class.
     */
    @SerializedName("desc")
    private String content;
    @SerializedName("contract_name")
    private String contractName;
    @SerializedName("customer_name")
    private String customerName;
    @SerializedName("customer_type_name")
    private String customerTypeName;
    /**
     * "demander_enterprise_name" lands in demand and "service_personal_name" in name, so the Java
     * names do not mirror the keys.
     */
    @SerializedName("demander_enterprise_name")
    private String demand;
    @SerializedName("service_personal_name")
    private String name;

    @SerializedName("service_date")
    private String startTime;

    /**
     * Separate from type below: "work_type" and "type" are distinct keys, each defaulting to 0
     * when absent.
     */
    @SerializedName("work_type")
    private int workType;
    @SerializedName("work_type_name")
    private String workTypeName;

    @SerializedName("customer_id")
    private String customerId;
    @SerializedName("customer_type_id")
    private String customerTypeId;

    @SerializedName("type")
    private int type;
    @SerializedName("contract_id")
    private String contractId;
    @SerializedName("contact_person_name")
    private String contactPersonName;
    @SerializedName("contact_person_phone")
    private String contactPersonPhone;
    /**
     * With no annotation, longitude and latitude come from keys of the same names and stay
     * Strings, so callers must parse them before any numeric use; both are null when absent.
     */
    private String longitude;
    private String latitude;
    @SerializedName("address")
    private String address;

    /**
     * "voice_path" and "voice_url" are two separate keys held in two fields; nothing here derives
     * one from the other.
     */
    @SerializedName("voice_path")
    private String voicePath;
    @SerializedName("voice_url")
    private String voiceUrl;

    /**
     * Bound to "photo_json" and kept as a String, so the photo payload stays unparsed text here;
     * fileJson below is handled the same way.
     */
    @SerializedName("photo_json")
    private String pictureAddress;
    @SerializedName("file_json")
    private String fileJson;

    @SerializedName("customer_person_name")
    private String customerPersonName;
    @SerializedName("customer_phone")
    private String customerPhone;
    @SerializedName("customer_address")
    private String customerAddress;
    /**
     * Bound to "voice_duration"; as an int it reads 0 when the key is missing.
     */
    @SerializedName("voice_duration")
    private int duration;
    /**
     * Kept as the raw string from "created_at"; no date parsing happens in this class.
     */
    @SerializedName("created_at")
    private String createdAt;

    public int getId() {
        return id;
    }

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

    public String getContractName() {
        return contractName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerTypeName() {
        return customerTypeName;
    }

    public String getDemand() {
        return demand;
    }

    public String getName() {
        return name;
    }

    public int getWorkType() {
        return workType;
    }


    public int getType() {
        return type;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getContractId() {
        return contractId;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    public String getContactPersonPhone() {
        return contactPersonPhone;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getAddress() {
        return address;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public String getPictureAddress() {
        return pictureAddress;
    }

    public String getCustomerPersonName() {
        return customerPersonName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public int getDuration() {
        return duration;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Returns the raw flag, while isAllowEdit() below gives the boolean view of it.
     */
    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    public String getWorkTypeName() {
        return workTypeName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerTypeId() {
        return customerTypeId;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public String getFileJson() {
        return fileJson;
    }

    /**
     * True only when the flag equals exactly 1; 0, 2 or -1 all give false, and a response without
     * the key gives true through the field's initial value.
     */
    public boolean isAllowEdit() {
        return isAllowEdit == 1;
    }

    public void setId(int id) {
        this.id = id;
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

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerTypeName(String customerTypeName) {
        this.customerTypeName = customerTypeName;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }

    public void setWorkTypeName(String workTypeName) {
        this.workTypeName = workTypeName;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerTypeId(String customerTypeId) {
        this.customerTypeId = customerTypeId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    public void setContactPersonPhone(String contactPersonPhone) {
        this.contactPersonPhone = contactPersonPhone;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public void setPictureAddress(String pictureAddress) {
        this.pictureAddress = pictureAddress;
    }

    public void setFileJson(String fileJson) {
        this.fileJson = fileJson;
    }

    public void setCustomerPersonName(String customerPersonName) {
        this.customerPersonName = customerPersonName;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setIsAllowEdit(int isAllowEdit) {
        this.isAllowEdit = isAllowEdit;
    }
}
