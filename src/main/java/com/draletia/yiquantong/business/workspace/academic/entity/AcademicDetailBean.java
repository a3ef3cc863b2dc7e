/*
 * Gson fills each field from the key in its @SerializedName. Latitude and longitude have no
 * annotation, so they are read under their own field names. Only getters are exposed, so a parsed
 * record is read-only. A missing key leaves a String field null and an int field 0, except
 * isAllowEdit, which keeps its initial value. Several values arrive as both an id and a name, or
 * as a date and a time, and each is stored as its own string with nothing derived here.
 */
package com.draletia.yiquantong.business.workspace.academic.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one academic-activity record in detail view, with ids, voice, location, contact
 * and audit data.
 */
public class AcademicDetailBean {

    /**
     * Left as 0 when "voice_duration" is missing.
     */
    @SerializedName("voice_duration")
    private int duration;
    /**
     * voice_url and voice_path are separate keys, and both are kept as sent.
     */
    @SerializedName("voice_url")
    private String voiceUrl;
    @SerializedName("voice_path")
    private String voicePath;
    @SerializedName("service_date")
    private String startTime;
    /**
     * The ids here are Strings. Gson also accepts a JSON number for a String field and keeps its
     * text, so 12 becomes "12".
     */
    @SerializedName("contract_id")
    private String contractId;
    @SerializedName("contract_name")
    private String contractName;
    @SerializedName("type_id")
    private String typeId;
    @SerializedName("type_name")
    private String typeName;
    @SerializedName("active_object_id")
    private String activeObjectId;
    @SerializedName("active_object_name")
    private String activeObjectName;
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
     * start_at and start_at_h_i are separate keys. Nothing in this class derives one from the
     * other; the same holds for the end pair.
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
     * The numeric status is 0 when the key is missing. The display text comes separately in
     * auditStatusName.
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
    @SerializedName("service_personal_name")
    private String name;
    @SerializedName("desc")
    private String content;
    /**
     * Read into a String, so this class does not parse whatever the photo_json value holds.
     */
    @SerializedName("photo_json")
    private String pictureAddress;
    @SerializedName("address")
    private String address;
    /**
     * Kept as strings with no numeric conversion; a missing coordinate stays null.
     */
    private String latitude;
    private String longitude;
    @SerializedName("contact_person_name")
    private String contactPersonName;
    @SerializedName("contact_person_phone")
    private String contactPersonPhone;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * A response without "is_allow_edit" leaves editing allowed.
     */
    @SerializedName("is_allow_edit")
    private int isAllowEdit = 1;

    public int getDuration() {
        return duration;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getContractId() {
        return contractId;
    }

    public String getContractName() {
        return contractName;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getActiveObjectId() {
        return activeObjectId;
    }

    public String getActiveObjectName() {
        return activeObjectName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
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

    public String getStartAt() {
        return startAt;
    }

    public String getEndAt() {
        return endAt;
    }

    public String getStartAtHI() {
        return startAtHI;
    }

    public String getEndAtHI() {
        return endAtHI;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getPictureAddress() {
        return pictureAddress;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    public String getContactPersonPhone() {
        return contactPersonPhone;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Only the value 1 counts as allowed; 0, 2 or -1 all return false.
     */
    public boolean isAllowEdit() {
        return isAllowEdit == 1;
    }
}
