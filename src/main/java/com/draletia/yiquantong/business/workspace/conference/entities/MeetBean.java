/*
 * Holds one conference row as read from JSON. Gson fills the private fields from the snake_case
 * keys named in the @SerializedName annotations, or from the field name itself for id. The getters
 * and setters only read and write those fields. Nothing is validated or converted, so dates and
 * times stay as the strings the server sent. A key missing from the payload leaves a String field
 * null and an int field 0. MeetDTO wraps a page of these rows.
 */
package com.draletia.yiquantong.business.workspace.conference.entities;

import com.google.gson.annotations.SerializedName;

public class MeetBean {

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
    /**
     * The numeric audit state is kept alongside auditStatusName, and the class never derives one
     * from the other, so both come straight from the payload.
     */
    @SerializedName("audit_status")
    private int auditStatus;
    @SerializedName("audit_status_name")
    private String auditStatusName;
    @SerializedName("audit_remark")
    private String auditRemark;
    @SerializedName("audit_user_name")
    private String auditUserName;
    /**
     * The key is audit_at while the Java name is auditTime. The field can be renamed freely
     * because the annotation fixes the key, but changing the annotation value changes which key is
     * parsed.
     */
    @SerializedName("audit_at")
    private String auditTime;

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
}
