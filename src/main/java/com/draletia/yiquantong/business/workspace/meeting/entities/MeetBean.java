/*
 * Gson-mapped row for one meeting record, the item type of the publicity history list and of the
 * PageWrapBean in MeetDTO. Each annotated field takes the JSON key named in its annotation, and
 * plain getters and setters expose the fields without checks. Audit data arrives as both a numeric
 * status and a display name. Permission to delete is read through isAllowDelete rather than
 * through the raw int.
 */
package com.draletia.yiquantong.business.workspace.meeting.entities;

import com.google.gson.annotations.SerializedName;

public class MeetBean {

    /**
     * It has no annotation, so Gson reads it from the JSON key id. It stays 0 when the key is
     * absent.
     */
    private int id;

    @SerializedName("conference_date")
    private String conferenceDate;

    @SerializedName("contract_name")
    private String contractName;

    @SerializedName("service_personal_name")
    private String servicePersonalName;

    @SerializedName("demander_enterprise_name")
    private String demanderEnterpriseName;

    @SerializedName("type_name")
    private String typeName;

    @SerializedName("address")
    private String address;

    @SerializedName("audit_remark")
    private String auditRemark;

    /**
     * Filled from start_at_y_m_d_h_i and kept as the server's string with no parsing here; endAt
     * is handled the same way.
     */
    @SerializedName("start_at_y_m_d_h_i")
    private String startAt;
    /**
     * Defaults to 1, so a response without is_allow_del still counts as deletable. Gson keeps
     * field initializers for missing keys because this class has a no-argument constructor.
     */
    @SerializedName("is_allow_del")
    private int isAllowDel = 1;

    @SerializedName("end_at_y_m_d_h_i")
    private String endAt;

    /**
     * Raw status code, 0 when absent; auditStatusName carries the text sent for display.
     */
    @SerializedName("audit_status")
    private int auditStatus;

    @SerializedName("audit_status_name")
    private String auditStatusName;

    @SerializedName("audit_at")
    private String auditTime;

    @SerializedName("audit_user_name")
    private String auditUserName;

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

    public String getConferenceDate() {
        return conferenceDate;
    }

    public String getContractName() {
        return contractName;
    }

    public String getDemanderEnterpriseName() {
        return demanderEnterpriseName;
    }

    public String getEndAt() {
        return endAt;
    }

    public int getId() {
        return id;
    }

    public int getIsAllowDel() {
        return isAllowDel;
    }

    /**
     * True only for exactly 1. For example, is_allow_del 1 gives true, while 0, 2 or -1 all give
     * false.
     */
    public boolean isAllowDelete() {
        return isAllowDel == 1;
    }

    public String getServicePersonalName() {
        return servicePersonalName;
    }

    public String getStartAt() {
        return startAt;
    }

    public String getTypeName() {
        return typeName;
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

    public void setConferenceDate(String conferenceDate) {
        this.conferenceDate = conferenceDate;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setDemanderEnterpriseName(String demanderEnterpriseName) {
        this.demanderEnterpriseName = demanderEnterpriseName;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Overwrites the flag, including the default of 1; pass 1 to keep the record deletable.
     */
    public void setIsAllowDel(int isAllowDel) {
        this.isAllowDel = isAllowDel;
    }

    public void setServicePersonalName(String servicePersonalName) {
        this.servicePersonalName = servicePersonalName;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
