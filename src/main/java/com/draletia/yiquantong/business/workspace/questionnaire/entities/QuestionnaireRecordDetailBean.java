/*
 * Holds the full detail of one submitted questionnaire record: its audit fields, the answered
 * questions as QuestionnaireBean entries, the captured location, attached pictures, and flags for
 * upload, location and editing. Gson fills the fields from snake_case JSON keys. Apart from three
 * boolean helpers that test the int flags, each method just gets or sets one field.
 */
package com.draletia.yiquantong.business.workspace.questionnaire.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;

import java.util.List;

public class QuestionnaireRecordDetailBean {
    private int id;
    @SerializedName("contract_name")
    private String contractName;
    @SerializedName("demander_name")
    private String demanderName;
    @SerializedName("service_user_name")
    private String serviceUserName;
    @SerializedName("audit_status")
    private int auditStatus;
    /**
     * The status arrives both as an int and as a display name; nothing here derives one from the
     * other, so they agree only if the source sends them that way.
     */
    @SerializedName("audit_status_name")
    private String auditStatusName;
    @SerializedName("service_date")
    private String serviceDate;
    @SerializedName("user_question_id")
    private int userQuestionId;
    @SerializedName("audit_time")
    private String auditTime;
    @SerializedName("audit_user_name")
    private String auditUserName;
    /**
     * Same QuestionnaireBean type as QuestionnaireDTO's list, so each answer keeps its per-option
     * selection and text.
     */
    @SerializedName("question_lists")
    private List<QuestionnaireBean> questionLists;
    @SerializedName("audit_remark")
    private String auditRemark;
    @SerializedName("is_upload")
    private int isUpload;
    /**
     * Starts at 1, so isAllowEdit() is true when this flag is never set; any other value, e.g. 0,
     * makes it false.
     */
    @SerializedName("is_allow_edit")
    private int isAllowEdit = 1;
    @SerializedName("is_location")
    private int isLocation;
    /**
     * Coordinates stay as unparsed strings; lng's SerializedName is the same as its field name.
     */
    private String lat;
    @SerializedName("lng")
    private String lng;
    @SerializedName("local_address")
    private String localAddress;
    /**
     * Filled from the JSON key url, whose name differs from the field name.
     */
    @SerializedName("url")
    private List<UploadingImageEntity> pictureAddress;
    @SerializedName("created_at")
    private String createdAt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getDemanderName() {
        return demanderName;
    }

    public void setDemanderName(String demanderName) {
        this.demanderName = demanderName;
    }

    public String getServiceUserName() {
        return serviceUserName;
    }

    public void setServiceUserName(String serviceUserName) {
        this.serviceUserName = serviceUserName;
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

    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public int getUserQuestionId() {
        return userQuestionId;
    }

    public void setUserQuestionId(int userQuestionId) {
        this.userQuestionId = userQuestionId;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public List<QuestionnaireBean> getQuestionLists() {
        return questionLists;
    }

    public void setQuestionLists(List<QuestionnaireBean> questionLists) {
        this.questionLists = questionLists;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    public boolean isAllowEdit() {
        return isAllowEdit == 1;
    }

    public void setIsAllowEdit(int isAllowEdit) {
        this.isAllowEdit = isAllowEdit;
    }

    public int getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }

    /**
     * As in QuestionnaireDTO, only 2 counts as true for the upload and location flags, and 1 or 0
     * give false.
     */
    public boolean isUpload() {
        return isUpload == 2;
    }

    public int getIsLocation() {
        return isLocation;
    }

    public void setIsLocation(int isLocation) {
        this.isLocation = isLocation;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLocalAddress() {
        return localAddress;
    }

    public void setLocalAddress(String localAddress) {
        this.localAddress = localAddress;
    }

    public boolean isLocation() {
        return isLocation == 2;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public List<UploadingImageEntity> getPictureAddress() {
        return pictureAddress;
    }

    public void setPictureAddress(List<UploadingImageEntity> pictureAddress) {
        this.pictureAddress = pictureAddress;
    }
}
