/*
 * Holds the full detail of one terminal display record as Gson maps it from JSON, exposing each
 * value through a getter/setter pair with no validation or conversion. Beyond the summary fields
 * it carries customer and contact data, photo strings, a voice recording, coordinates, work-type
 * settings and an edit flag. Most fields take their key from @SerializedName, while address and id
 * use their own field names. The only derived value is isAllowEdit(), which turns the numeric flag
 * into a boolean.
 */
package com.draletia.yiquantong.business.workspace.display.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TerminalDisplayDetailBean {

    /**
     * Read from the "address" key. It is separate from customerAddress, which comes from
     * "customer_address".
     */
    private String address;
    @SerializedName("audit_remark")
    private String auditRemark;
    /**
     * Primitive int fields such as auditStatus, duration and workType stay 0 when their key is
     * absent from the JSON.
     */
    @SerializedName("audit_status")
    private int auditStatus;
    @SerializedName("audit_status_name")
    private String auditStatusName;
    @SerializedName("audit_at")
    private String auditTime;
    @SerializedName("audit_user_name")
    private String auditUserName;
    @SerializedName("demander_enterprise_name")
    private String demand;//需求方企业名称
    @SerializedName("customer_name")
    private String customerName;//客户名称
    @SerializedName("contract_name")
    private String contractName;//合同名称
    @SerializedName("customer_type_name")
    private String customerTypeName;//客户类型名称
    @SerializedName("customer_person_name")
    private String customerPersonName;//客户联系人名称
    @SerializedName("customer_phone")
    private String customerPhone;//客户电话
    @SerializedName("service_personal_name")
    private String name;//服务人员名称
    /**
     * service_date is stored as an unparsed string, like audit_at and created_at.
     */
    @SerializedName("service_date")
    private String startTime;
    /**
     * Both photo fields keep the key's value as one String, and nothing in this class parses it.
     */
    @SerializedName("photo_json")
    private String pictureAddress;//服务图片
    @SerializedName("shop_sign_photo_json")
    private String  shopSignPhotoJson;
    /**
     * The "desc" key lands in content here, whereas TerminalDisplayBean keeps it in a field named
     * desc.
     */
    @SerializedName("desc")
    private String content;
    /**
     * Two voice references are kept side by side: voicePath from "voice_path" and voiceUrl from
     * "voice_url". Neither is derived from the other.
     */
    @SerializedName("voice_path")
    private String voicePath;
    @SerializedName("voice_url")
    private String voiceUrl;
    /**
     * Gson reads voice_duration into an int, so a fractional value in the JSON fails the parse
     * rather than being rounded.
     */
    @SerializedName("voice_duration")
    private int duration;
    /**
     * id is an int, while contractId, customerId and customerTypeId are kept as strings, so
     * compare them accordingly.
     */
    private int id;
    @SerializedName("contract_id")
    private String contractId;//合同id
    @SerializedName("customer_id")
    private String customerId;//客户id
    /**
     * workType holds the numeric code and workTypeName its display text. The two are not checked
     * against each other or against workTypeConfig.
     */
    @SerializedName("work_type")
    private int workType;
    @SerializedName("work_type_name")
    private String workTypeName;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Coordinates stay strings, and no numeric parsing or range check happens in this class.
     */
    @SerializedName("longitude")
    private String longitude;//经度
    @SerializedName("latitude")
    private String latitude;//纬度
    /**
     * Each work-type option reuses CustomerTypeBean, the same element type that CustomerTypeDTO
     * lists. The list is null if the key is absent.
     */
    @SerializedName("work_type_config")
    private List<CustomerTypeBean> workTypeConfig;//作业类型
    @SerializedName("customer_type_id")
    private String customerTypeId;//客户类型
    @SerializedName("customer_address")
    private String customerAddress;//客户地址
    @SerializedName("contact_person_name")
    private String contactPersonName;//联系人
    @SerializedName("contact_person_phone")
    private String contactPersonPhone;//联系人电话
    /**
     * Defaults to 1 through the initializer. Gson keeps that default when is_allow_edit is missing
     * because the class has an implicit no-argument constructor, and an explicit 0 overrides it.
     */
    @SerializedName("is_allow_edit")
    private int isAllowEdit = 1;//是否允许编辑：１允许

    /**
     * Only the exact value 1 means editable. A missing key gives true through the default, while
     * 0, 2 or any other number gives false.
     */
    public boolean isAllowEdit() {
        return isAllowEdit == 1;
    }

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

    public int getId() {
        return id;
    }

    /**
     * Returns the raw flag, unlike isAllowEdit(), so values other than 0 and 1 remain visible.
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

    public String getShopSignPhotoJson() {
        return shopSignPhotoJson;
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
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * bean.
     */
    public List<CustomerTypeBean> getWorkTypeConfig() {
        return workTypeConfig;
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

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    public void setContactPersonPhone(String contactPersonPhone) {
        this.contactPersonPhone = contactPersonPhone;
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

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Setting any value but 1 makes isAllowEdit() return false.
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

    public void setShopSignPhotoJson(String shopSignPhotoJson) {
        this.shopSignPhotoJson = shopSignPhotoJson;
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
     * Keeps the caller's list reference rather than copying it.
     */
    public void setWorkTypeConfig(List<CustomerTypeBean> workTypeConfig) {
        this.workTypeConfig = workTypeConfig;
    }

    public void setWorkTypeName(String workTypeName) {
        this.workTypeName = workTypeName;
    }

}
