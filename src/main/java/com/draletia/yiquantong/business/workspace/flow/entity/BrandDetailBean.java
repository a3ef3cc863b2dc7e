/*
 * A Gson-mapped record holds the detail of one entry: audit state, contract and customer data,
 * service dates and times, location, photo, file and voice data, and an edit permission flag. Each
 * field is a private value with a plain getter and setter. @SerializedName ties most fields to a
 * snake_case JSON key, and several field names differ from their keys, so the payload must carry
 * the key, not the field name. Only isAllowEdit has logic: it defaults to 1, and isAllowEdit()
 * turns it into a boolean.
 */
package com.draletia.yiquantong.business.workspace.flow.entity;

import com.google.gson.annotations.SerializedName;

public class BrandDetailBean {

    /**
     * Separate from customerAddress below, which comes from the customer_address key.
     */
    @SerializedName("address")
    private String address;
    @SerializedName("audit_remark")
    private String auditRemark;
    /**
     * Numeric status code, so a missing key leaves Gson's int default 0; the display text arrives
     * separately under audit_status_name.
     */
    @SerializedName("audit_status")
    private int auditStatus;
    @SerializedName("audit_status_name")
    private String auditStatusName;
    /**
     * The field name differs from its key: audit_at fills auditTime.
     */
    @SerializedName("audit_at")
    private String auditTime;
    @SerializedName("audit_user_name")
    private String auditUserName;
    /**
     * The photo JSON is kept as a raw string; nothing in this class parses it, and file_json and
     * photo_json below are stored the same way.
     */
    @SerializedName("breed_photo_json")
    private String breedPhotoJson;
    @SerializedName("contact_person_name")
    private String contactPersonName;
    @SerializedName("contact_person_phone")
    private String contactPersonPhone;
    /**
     * The desc key lands in content, so getContent and setContent expose it and there is no desc
     * accessor.
     */
    @SerializedName("desc")
    private String content;
    @SerializedName("contract_id")
    private String contractId;
    @SerializedName("contract_name")
    private String contractName;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("customer_address")
    private String customerAddress;
    @SerializedName("customer_id")
    private String customerId;
    @SerializedName("customer_name")
    private String customerName;
    @SerializedName("customer_person_name")
    private String customerPersonName;
    @SerializedName("customer_phone")
    private String customerPhone;
    @SerializedName("customer_type_id")
    private String customerTypeId;
    @SerializedName("customer_type_name")
    private String customerTypeName;
    /**
     * demander_enterprise_name lands in demand.
     */
    @SerializedName("demander_enterprise_name")
    private String demand;
    /**
     * voice_duration is read into duration as an int, and a missing key leaves it 0.
     */
    @SerializedName("voice_duration")
    private int duration;
    /**
     * end_at and end_at_h_i are separate keys kept in endAt and endAtHI, and start_at and
     * start_at_h_i are paired the same way below.
     */
    @SerializedName("end_at")
    private String endAt;
    @SerializedName("end_at_h_i")
    private String endAtHI;
    @SerializedName("file_json")
    private String fileJson;
    private int id;
    /**
     * The default 1 remains when the key is absent, because Gson builds this class through its
     * implicit no-arg constructor, which runs the initializer.
     */
    @SerializedName("is_allow_edit")
    private int isAllowEdit = 1;
    /**
     * Coordinates are kept as String, and Gson also accepts a JSON number here and stores its
     * text.
     */
    private String latitude;
    private String longitude;
    /**
     * service_personal_name fills name.
     */
    @SerializedName("service_personal_name")
    private String name;
    /**
     * photo_json fills pictureAddress as a raw string.
     */
    @SerializedName("photo_json")
    private String pictureAddress;
    @SerializedName("start_at")
    private String startAt;
    @SerializedName("start_at_h_i")
    private String startAtHI;
    /**
     * service_date fills startTime, which is a different value from startAt and startAtHI.
     */
    @SerializedName("service_date")
    private String startTime;
    /**
     * type and type_id are different keys: type holds an int and type_id a string.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("type_id")
    private String typeId;
    @SerializedName("type_name")
    private String typeName;
    /**
     * voice_path and voice_url are stored side by side, and nothing here picks one over the other.
     */
    @SerializedName("voice_path")
    private String voicePath;
    @SerializedName("voice_url")
    private String voiceUrl;
    @SerializedName("work_type")
    private int workType;
    @SerializedName("work_type_name")
    private String workTypeName;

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

    public String getBreedPhotoJson() {
        return breedPhotoJson;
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

    public String getFileJson() {
        return fileJson;
    }

    public int getId() {
        return id;
    }

    /**
     * The raw flag as received; isAllowEdit() below gives the boolean reading.
     */
    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    /**
     * True only for exactly 1: 0, 2 or any other value counts as not editable, while an absent key
     * keeps the default 1 and so reads as true.
     */
    public boolean isAllowEdit() {
        return isAllowEdit == 1;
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

    /**
     * Returns the service_date value, not start_at.
     */
    public String getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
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

    public void setBreedPhotoJson(String breedPhotoJson) {
        this.breedPhotoJson = breedPhotoJson;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    public void setContactPersonPhone(String contactPersonPhone) {
        this.contactPersonPhone = contactPersonPhone;
    }

    /**
     * Writes the value that is serialized under the desc key.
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

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public void setEndAtHI(String endAtHI) {
        this.endAtHI = endAtHI;
    }

    public void setFileJson(String fileJson) {
        this.fileJson = fileJson;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Accepts any int, but isAllowEdit() later treats only 1 as editable.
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

    public void setType(int type) {
        this.type = type;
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

    /**
     * Independent of workTypeName, so changing the code here does not update the name.
     */
    public void setWorkType(int workType) {
        this.workType = workType;
    }

    public void setWorkTypeName(String workTypeName) {
        this.workTypeName = workTypeName;
    }
}
