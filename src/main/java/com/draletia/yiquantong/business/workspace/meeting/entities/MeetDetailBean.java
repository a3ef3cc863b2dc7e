/*
 * Gson-mapped full record of one meeting, delivered inside MeetDetailDTO's info object. Besides
 * the text fields, it carries type_id, longitude and latitude, start and end times in two forms
 * each, and three image lists for sign-in tables, notification letters and scene photos. Two int
 * flags default to 1, and isAllowEdit and isAllowDelete turn them into booleans. Everything else
 * is plain getters and setters with no checks or copying.
 */
package com.draletia.yiquantong.business.workspace.meeting.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MeetDetailBean {

    /**
     * It has no annotation, so it is read from the JSON key id; it stays 0 when the key is absent.
     */
    private int id;

    /**
     * This is read from service_date, whereas MeetBean reads conference_date for its date.
     */
    @SerializedName("service_date")
    private String serviceDate;

    @SerializedName("contract_name")
    private String contractName;

    @SerializedName("service_personal_name")
    private String servicePersonalName;

    @SerializedName("demander_enterprise_name")
    private String demanderEnterpriseName;

    /**
     * Numeric type key, 0 when absent; typeName holds the label sent alongside it.
     */
    @SerializedName("type_id")
    private int typeId;

    @SerializedName("theme_name")
    private String themeName;

    @SerializedName("type_name")
    private String typeName;

    @SerializedName("place_name")
    private String placeName;

    @SerializedName("address")
    private String address;

    /**
     * Longitude and latitude are kept as the strings sent, so convert them before any numeric use,
     * and expect null when a key is absent.
     */
    @SerializedName("longitude")
    private String longitude;

    @SerializedName("latitude")
    private String latitude;

    /**
     * Each time arrives in two forms: start_at here and start_at_h_i in startAtHI. End times pair
     * end_at with end_at_h_i in the same way.
     */
    @SerializedName("start_at")
    private String startAt;

    @SerializedName("start_at_h_i")
    private String startAtHI;

    @SerializedName("end_at")
    private String endAt;

    @SerializedName("end_at_h_i")
    private String endAtHI;

    @SerializedName("desc")
    private String desc;

    @SerializedName("audit_remark")
    private String auditRemark;

    /**
     * Numeric audit status, 0 when absent; auditStatusName, auditTime and auditUserName come with
     * it as strings.
     */
    @SerializedName("audit_status")
    private int auditStatus;

    @SerializedName("audit_status_name")
    private String auditStatusName;
    @SerializedName("audit_at")
    private String auditTime;
    /**
     * created_at arrives as a string and is not parsed here.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("audit_user_name")
    private String auditUserName;


    /**
     * Each of the three image lists stays null, not empty, when its key is missing from the
     * response, so callers must check before iterating.
     */
    @SerializedName("sign_in_table_json_arr")
    private List<ImageBean> signTableImages;

    @SerializedName("notification_letter_json_arr")
    private List<ImageBean> notificationLetters;

    @SerializedName("scene_photo_json_arr")
    private List<ImageBean> conferenceImages;

    /**
     * Starts at 1, so a detail without is_allow_edit stays editable. Gson keeps this initializer
     * for missing keys because the class has a no-argument constructor.
     */
    @SerializedName("is_allow_edit")
    private int isAllowEdit = 1;
    /**
     * The same default of 1 applies to is_allow_del.
     */
    @SerializedName("is_allow_del")
    private int isAllowDel = 1;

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

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public List<ImageBean> getConferenceImages() {
        return conferenceImages;
    }

    public String getContractName() {
        return contractName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDemanderEnterpriseName() {
        return demanderEnterpriseName;
    }

    public String getDesc() {
        return desc;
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
     * Raw flag as received; isAllowDelete reduces it to a boolean.
     */
    public int getIsAllowDel() {
        return isAllowDel;
    }

    /**
     * Raw edit flag; isAllowEdit compares it with 1.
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

    public List<ImageBean> getNotificationLetters() {
        return notificationLetters;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public String getServicePersonalName() {
        return servicePersonalName;
    }

    public List<ImageBean> getSignTableImages() {
        return signTableImages;
    }

    public String getStartAt() {
        return startAt;
    }

    public String getStartAtHI() {
        return startAtHI;
    }

    public String getThemeName() {
        return themeName;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * True only when the flag is exactly 1; for example, 0 and 2 both give false.
     */
    public boolean isAllowDelete() {
        return isAllowDel == 1;
    }

    /**
     * Same rule as isAllowDelete, applied to is_allow_edit.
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

    /**
     * Replaces the list reference without taking a copy.
     */
    public void setConferenceImages(List<ImageBean> conferenceImages) {
        this.conferenceImages = conferenceImages;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDemanderEnterpriseName(String demanderEnterpriseName) {
        this.demanderEnterpriseName = demanderEnterpriseName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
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

    public void setIsAllowDel(int isAllowDel) {
        this.isAllowDel = isAllowDel;
    }

    public void setIsAllowEdit(int isAllowEdit) {
        this.isAllowEdit = isAllowEdit;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNotificationLetters(List<ImageBean> notificationLetters) {
        this.notificationLetters = notificationLetters;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public void setServicePersonalName(String servicePersonalName) {
        this.servicePersonalName = servicePersonalName;
    }

    public void setSignTableImages(List<ImageBean> signTableImages) {
        this.signTableImages = signTableImages;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public void setStartAtHI(String startAtHI) {
        this.startAtHI = startAtHI;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
