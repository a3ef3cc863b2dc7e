/*
 * Holds the full record of one conference as Gson parses it. It repeats the MeetBean row fields
 * and adds end time, terminal, place and coordinates, two image lists, a voice recording,
 * description, effect, head count and creation time. Fields map from the keys in @SerializedName,
 * or from their own names for id, latitude, longitude, address and desc, and the getters and
 * setters just read and write them. Only isAllowEdit carries logic: it starts at 1, and a boolean
 * view compares it with 1. MeetDetailDTO wraps one of these under the key info.
 */
package com.draletia.yiquantong.business.workspace.conference.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MeetDetailBean {

    private int id;
    @SerializedName("theme_name")
    private String themeName;
    @SerializedName("conference_date")
    private String conferenceDate;
    @SerializedName("demander_enterprise_name")
    private String demanderEnterpriseName;
    @SerializedName("contract_name")
    private String contractName;
    @SerializedName("service_personal_name")
    private String servicePersonalName;
    @SerializedName("start_at")
    private String startAt;
    @SerializedName("end_at")
    private String endAt;
    @SerializedName("audit_status")
    private int auditStatus;
    @SerializedName("audit_status_name")
    private String auditStatusName;
    @SerializedName("audit_remark")
    private String auditRemark;
    @SerializedName("audit_user_name")
    private String auditUserName;
    @SerializedName("audit_at")
    private String auditTime;
    @SerializedName("terminal_id")
    private int terminalId;
    @SerializedName("terminal_name")
    private String terminalName;
    @SerializedName("place_name")
    private String placeName;
    /**
     * Latitude and longitude arrive as strings and are kept unparsed, so a caller that needs
     * numbers must parse them and handle null or malformed text.
     */
    private String latitude;
    private String longitude;
    private String address;

    /**
     * Both image lists stay null, not empty, when their key is absent, so callers must null-check
     * them before iterating.
     */
    @SerializedName("conference_imgs")
    private List<ImageBean> conferenceImages;
    @SerializedName("sign_table_imgs")
    private List<ImageBean> signTableImages;
    /**
     * Starts at 1 so that a payload without is_allow_edit leaves the record editable. Gson builds
     * the object through the implicit no-argument constructor, which runs this initializer, and
     * overwrites the field only when the key is present.
     */
    @SerializedName("is_allow_edit")
    private int isAllowEdit = 1;
    /**
     * Read from voice_duration; the unit is whatever the server sends, since nothing here converts
     * it.
     */
    @SerializedName("voice_duration")
    private int duration;
    /**
     * voicePath and voiceUrl come from two separate keys, and neither is built from the other in
     * this class.
     */
    @SerializedName("voice_path")
    private String voicePath;
    @SerializedName("voice_url")
    private String voiceUrl;
    /**
     * 描述
     */
    private String desc;
    @SerializedName("conference_effect")
    private String conferenceEffect;
    /**
     * 参与人数
     */
    @SerializedName("num_people")
    private long numPeople;
    /**
     * 开始时间
     */
    @SerializedName("start_at_h_i")
    private String startAtHI;
    /**
     * 结束时间
     */
    @SerializedName("end_at_h_i")
    private String endAtHI;
    /**
     * Kept as the raw created_at string like the other timestamps, with no parsing or time zone
     * handling here.
     */
    @SerializedName("created_at")
    private String createdAt;

    /**
     * numPeople is a primitive long, so a missing num_people key reads as 0 rather than null.
     */
    public long getNumPeople() {
        return numPeople;
    }

    public void setNumPeople(long numPeople) {
        this.numPeople = numPeople;
    }

    /**
     * startAtHI and endAtHI come from their own keys, start_at_h_i and end_at_h_i, and are not
     * derived from startAt or endAt here, so the two pairs can disagree if the server sends them
     * that way.
     */
    public String getStartAtHI() {
        return startAtHI;
    }

    public void setStartAtHI(String startAtHI) {
        this.startAtHI = startAtHI;
    }

    public String getEndAtHI() {
        return endAtHI;
    }

    public void setEndAtHI(String endAtHI) {
        this.endAtHI = endAtHI;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getConferenceDate() {
        return conferenceDate;
    }

    public void setConferenceDate(String conferenceDate) {
        this.conferenceDate = conferenceDate;
    }

    public String getDemanderEnterpriseName() {
        return demanderEnterpriseName;
    }

    public void setDemanderEnterpriseName(String demanderEnterpriseName) {
        this.demanderEnterpriseName = demanderEnterpriseName;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getServicePersonalName() {
        return servicePersonalName;
    }

    public void setServicePersonalName(String servicePersonalName) {
        this.servicePersonalName = servicePersonalName;
    }

    public String getStartAt() {
        return startAt;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public String getEndAt() {
        return endAt;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public int getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(int terminalId) {
        this.terminalId = terminalId;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns the stored list reference itself, so changes made through it alter this bean.
     */
    public List<ImageBean> getConferenceImages() {
        return conferenceImages;
    }

    public void setConferenceImages(List<ImageBean> conferenceImages) {
        this.conferenceImages = conferenceImages;
    }

    public List<ImageBean> getSignTableImages() {
        return signTableImages;
    }

    public void setSignTableImages(List<ImageBean> signTableImages) {
        this.signTableImages = signTableImages;
    }

    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    /**
     * Returns true only when the stored value is exactly 1; 0, 2 or any other number counts as not
     * editable, while getIsAllowEdit exposes the raw value. Gson reads fields directly, so this
     * method plays no part in parsing.
     */
    public boolean isAllowEdit() {
        return isAllowEdit == 1;
    }

    public void setIsAllowEdit(int isAllowEdit) {
        this.isAllowEdit = isAllowEdit;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getConferenceEffect() {
        return conferenceEffect;
    }

    public void setConferenceEffect(String conferenceEffect) {
        this.conferenceEffect = conferenceEffect;
    }

}
