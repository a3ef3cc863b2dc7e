/*
 * Holds the full detail of one market record as Gson maps it from JSON: service time window,
 * parties and contacts, audit outcome, attached photo, letter and voice data, and an edit
 * permission flag. Most fields rename snake_case wire keys to camelCase. Nested payloads such as
 * photos and the letter of instruction are kept as raw strings for callers to parse. Accessors
 * only read and write fields, except isAllowEdit(), which turns the numeric permission flag into a
 * boolean. MarketDTO holds one of these in its info field.
 */
package com.draletia.yiquantong.business.workspace.market.entity;

import com.google.gson.annotations.SerializedName;

public class MarketDetailBean {
    /**
     * 详细地址
     */
    @SerializedName(value = "address")
    private String address;
    /**
     * 审批备注
     */
    @SerializedName(value = "audit_remark")
    private String auditRemark;
    /**
     * 审批状态
     */
    @SerializedName(value = "audit_status")
    private int auditStatus;
    /**
     * 审批状态名称
     */
    @SerializedName(value = "audit_status_name")
    private String auditStatusName;
    /**
     * 审批时间
     */
    @SerializedName(value = "audit_at")
    private String auditTime;
    /**
     * 审批用户姓名
     */
    @SerializedName(value = "audit_user_name")
    private String auditUserName;
    /**
     * 养息经营照片json
     */
    @SerializedName(value = "first_month_photo_json")
    private String breedPhotoJson;
    /**
     * 联系人姓名
     */
    @SerializedName(value = "contact_person_name")
    private String contactPersonName;
    /**
     * 联系人电话
     */
    @SerializedName(value = "contact_person_phone")
    private String contactPersonPhone;
    /**
     * Filled from the JSON key desc, which MarketBean keeps in a field named desc. The same text
     * therefore lives in content here and in desc in the summary, though both expose getContent.
     */
    @SerializedName(value = "desc")
    private String content;
    /**
     * 合同id
     */
    @SerializedName(value = "contract_id")
    private String contractId;
    /**
     * 合同名称（所关联的合同的名称）
     */
    @SerializedName(value = "contract_name")
    private String contractName;
    /**
     * 创建时间
     */
    @SerializedName(value = "created_at")
    private String createdAt;
    /**
     * 客户地址
     */
    @SerializedName(value = "customer_address")
    private String customerAddress;
    /**
     * 客户id
     */
    @SerializedName(value = "customer_id")
    private String customerId;
    /**
     * 客户名称（所关联的客户的名称）
     */
    @SerializedName(value = "customer_name")
    private String customerName;
    /**
     * 客户联系人姓名
     */
    @SerializedName(value = "customer_person_name")
    private String customerPersonName;
    /**
     * 客户联系人手机号
     */
    @SerializedName(value = "customer_phone")
    private String customerPhone;
    /**
     * 客户类型ID
     */
    @SerializedName(value = "customer_type_id")
    private String customerTypeId;
    /**
     * 客户类型
     */
    @SerializedName(value = "customer_type_name")
    private String customerTypeName;

    @SerializedName(value = "demander_enterprise_name")
    private String demand;

    /**
     * Read from voice_duration as an int; a missing key leaves 0.
     */
    @SerializedName(value = "voice_duration")
    private int duration;

    /**
     * Taken from end_at, while endAtHI below comes from end_at_h_i. The two are stored
     * independently and neither is derived from the other.
     */
    @SerializedName(value = "end_at")
    private String endAt;

    @SerializedName(value = "end_at_h_i")
    private String endAtHI;

    private int id;
    /**
     * 服务人员纬度
     */
    private String latitude;
    /**
     * 委托书json
     */
    @SerializedName(value = "letter_of_instruction_json")
    private String letterOfInstructionJson;
    /**
     * 服务人员经度
     */
    private String longitude;

    /**
     * Read from service_personal_name, the same key MarketBean maps into its name field.
     */
    @SerializedName(value = "service_personal_name")
    private String name;
    /**
     * 照片json
     */
    @SerializedName(value = "photo_json")
    private String pictureAddress;

    /**
     * Taken from start_at, kept apart from startAtHI (start_at_h_i) and from startTime
     * (service_date). Three different keys feed three fields.
     */
    @SerializedName(value = "start_at")
    private String startAt;

    @SerializedName(value = "start_at_h_i")
    private String startAtHI;

    @SerializedName(value = "service_date")
    private String startTime;
    /**
     * 类型
     */
    @SerializedName(value = "type")
    private int type;

    @SerializedName(value = "type_id")
    private String typeId;

    @SerializedName(value = "type_name")
    private String typeName;
    /**
     * 语音路径
     */
    @SerializedName(value = "voice_path")
    private String voicePath;
    /**
     * 语音路径
     */
    @SerializedName(value = "voice_url")
    private String voiceUrl;
    /**
     * 工作类型
     */
    @SerializedName(value = "work_type")
    private int workType;
    /**
     * 工作类型名称
     */
    @SerializedName(value = "work_type_name")
    private String workTypeName;

    /**
     * 当前登录用户是否可修改，1：可以修改
     */
    @SerializedName(value = "is_allow_edit")
    private int isAllowEdit = 1;

    public String getAddress() {
        return address;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    /**
     * Primitive int, so it reads 0 when audit_status was absent, the same as an explicit 0.
     */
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

    /**
     * Returns the raw first_month_photo_json string as received; nothing here parses it.
     */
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

    public int getId() {
        return id;
    }

    /**
     * Returns the raw flag. The field initializer sets it to 1, and Gson builds this class through
     * its implicit no-argument constructor. A response lacking is_allow_edit therefore leaves the
     * flag at 1, while an explicit value replaces it.
     */
    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLetterOfInstructionJson() {
        return letterOfInstructionJson;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the raw photo_json string rather than a parsed list, so callers decode it
     * themselves.
     */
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

    /**
     * Plain int read from key type, separate from the string typeId and its typeName label.
     */
    public int getType() {
        return type;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * voice_path and voice_url land in two distinct fields with their own accessors; neither is
     * computed from the other.
     */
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
     * True only when the flag equals exactly 1. For example, is_allow_edit 0 gives false, and so
     * do 2 or -1; a response without the key gives true through the default of 1.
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
     * Writes the value that Gson serializes back out under key desc.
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

    /**
     * Changes only end_at; endAtHI keeps its old value, so callers showing both must set both.
     */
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
     * Any int is stored as is, and only 1 later reads as editable through isAllowEdit().
     */
    public void setIsAllowEdit(int isAllowEdit) {
        this.isAllowEdit = isAllowEdit;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLetterOfInstructionJson(String letterOfInstructionJson) {
        this.letterOfInstructionJson = letterOfInstructionJson;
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

    /**
     * Changes only start_at; startAtHI and startTime are not touched.
     */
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

    public void setWorkType(int workType) {
        this.workType = workType;
    }

    public void setWorkTypeName(String workTypeName) {
        this.workTypeName = workTypeName;
    }
}
