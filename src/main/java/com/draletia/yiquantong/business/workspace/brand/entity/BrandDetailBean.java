/*
 * Holds the full detail of one branding record as Gson maps it from JSON: voice clip, work type,
 * service date, contract, customer, times, audit state, text, photos, location and contacts. Apart
 * from isAllowEdit, every method only gets or sets one field. The JSON keys come from the
 * annotations, so Java field names can be renamed, but the annotation values must stay as they are
 * for the same JSON to map.
 */
package com.draletia.yiquantong.business.workspace.brand.entity;

import com.google.gson.annotations.SerializedName;

public class BrandDetailBean {

    /**
     * Unannotated, so Gson reads it from the key id.
     */
    private int id;

    /**
     * Stays 0 when voice_duration is absent, since the field is a primitive int.
     */
    @SerializedName("voice_duration")
    private int duration;

    /**
     * work_type is an int code and work_type_name is its text; the two are set independently and
     * never checked against each other.
     */
    @SerializedName("work_type")
    private int workType;

    /**
     * voiceUrl and voicePath come from two separate keys, and this class never derives one from
     * the other.
     */
    @SerializedName("voice_url")
    private String voiceUrl;

    @SerializedName("voice_path")
    private String voicePath;

    @SerializedName("work_type_name")
    private String workTypeName;

    /**
     * Read from service_date, the same key BrandBean maps to its startTime.
     */
    @SerializedName("service_date")
    private String startTime;

    /**
     * Ids such as contract_id, type_id, customer_id and customer_type_id are strings, so Gson
     * accepts either a JSON string or a number for them and keeps the text.
     */
    @SerializedName("contract_id")
    private String contractId;

    @SerializedName("contract_name")
    private String contractName;

    @SerializedName("type_id")
    private String typeId;

    @SerializedName("type_name")
    private String typeName;

    @SerializedName("customer_id")
    private String customerId;

    @SerializedName("customer_name")
    private String customerName;

    @SerializedName("customer_type_id")
    private String customerTypeId;

    @SerializedName("customer_type_name")
    private String customerTypeName;

    @SerializedName("demander_enterprise_name")
    private String demand;

    /**
     * start_at goes to startAt, while the _h_i keys below go to startAtHI and endAtHI; in
     * BrandBean the _h_i keys fill startAt and endAt instead, so the same getter name returns
     * different keys across the two classes.
     */
    @SerializedName("start_at")
    private String startAt;

    @SerializedName("end_at")
    private String endAt;

    @SerializedName("start_at_h_i")
    private String startAtHI;

    @SerializedName("end_at_h_i")
    private String endAtHI;

    /**
     * A primitive int, so an absent audit_status reads as 0; auditStatusName carries the status
     * text separately.
     */
    @SerializedName("audit_status")
    private int auditStatus;

    @SerializedName("audit_user_name")
    private String auditUserName;

    @SerializedName("audit_at")
    private String auditTime;

    @SerializedName("audit_status_name")
    private String auditStatusName;

    @SerializedName("audit_remark")
    private String auditRemark;

    /**
     * service_personal_name lands in name, as it does in BrandBean.
     */
    @SerializedName("service_personal_name")
    private String name;

    /**
     * The JSON key desc is stored as content; unlike BrandBean, this class has no getDesc.
     */
    @SerializedName("desc")
    private String content;

    /**
     * photo_json is kept as one raw string; nothing in this class parses it into a list of
     * pictures.
     */
    @SerializedName("photo_json")
    private String pictureAddress;

    @SerializedName("address")
    private String address;

    /**
     * latitude and longitude are unannotated strings, read from keys of the same names and never
     * turned into numbers here.
     */
    private String latitude;

    private String longitude;

    /**
     * The customer contact fields and the separate contact_person_ fields map to distinct keys,
     * and customer_person_name is a third name field apart from both.
     */
    @SerializedName("customer_address")
    private String customerAddress;

    @SerializedName("customer_phone")
    private String customerPhone;

    @SerializedName("contact_person_name")
    private String contactPersonName;

    @SerializedName("contact_person_phone")
    private String contactPersonPhone;

    @SerializedName("customer_person_name")
    private String customerPersonName;

    /**
     * created_at is kept as the text the JSON holds; no date parsing happens here.
     */
    @SerializedName("created_at")
    private String createdAt;

    /**
     * Defaults to 1. Gson builds this class through its implicit no-argument constructor, so the
     * initializer runs first: a response without is_allow_edit leaves 1, making isAllowEdit()
     * true, while a response with is_allow_edit 0 sets 0 and makes it false.
     */
    @SerializedName("is_allow_edit")
    private int isAllowEdit = 1;

    public String getAddress() {
        return address;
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

    public String getContactPersonName() {
        return contactPersonName;
    }

    public String getContactPersonPhone() {
        return contactPersonPhone;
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

    public String getCustomerAddress() {
        return customerAddress;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPersonName() {
        return customerPersonName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getCustomerTypeId() {
        return customerTypeId;
    }

    public String getCustomerTypeName() {
        return customerTypeName;
    }

    public String getDemand() {
        return demand;
    }

    public int getDuration() {
        return duration;
    }

    public String getEndAt() {
        return endAt;
    }

    public String getEndAtHI() {
        return endAtHI;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the raw flag; isAllowEdit() gives the boolean test.
     */
    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getPictureAddress() {
        return pictureAddress;
    }

    public String getStartAt() {
        return startAt;
    }

    public String getStartAtHI() {
        return startAtHI;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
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

    public String getWorkTypeName() {
        return workTypeName;
    }

    /**
     * True only for exactly 1: for example, 1 gives true, while 0 or 2 gives false.
     */
    public boolean isAllowEdit() {
        return isAllowEdit == 1;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    public void setContactPersonPhone(String contactPersonPhone) {
        this.contactPersonPhone = contactPersonPhone;
    }

    /**
     * Sets the value that came from the desc key.
     */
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

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPersonName(String customerPersonName) {
        this.customerPersonName = customerPersonName;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setCustomerTypeId(String customerTypeId) {
        this.customerTypeId = customerTypeId;
    }

    public void setCustomerTypeName(String customerTypeName) {
        this.customerTypeName = customerTypeName;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    /**
     * The int set here is returned unchanged by getDuration.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public void setEndAtHI(String endAtHI) {
        this.endAtHI = endAtHI;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stores any int, but only 1 later counts as editable in isAllowEdit().
     */
    public void setIsAllowEdit(int isAllowEdit) {
        this.isAllowEdit = isAllowEdit;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Takes the photo_json string as it is.
     */
    public void setPictureAddress(String pictureAddress) {
        this.pictureAddress = pictureAddress;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public void setStartAtHI(String startAtHI) {
        this.startAtHI = startAtHI;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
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

    public void setWorkTypeName(String workTypeName) {
        this.workTypeName = workTypeName;
    }
}
