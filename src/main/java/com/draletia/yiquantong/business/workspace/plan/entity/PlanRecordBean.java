/*
 * Gson model for one row of a plan list, holding the record id and a subset of the detail fields.
 * Values are filled by key mapping and read through plain getters and setters.
 */
package com.draletia.yiquantong.business.workspace.plan.entity;

import com.google.gson.annotations.SerializedName;

public class PlanRecordBean {
    /**
     * id has no SerializedName, so it comes from the id key and stays 0 when that key is absent.
     */
    private int id;
    @SerializedName("program_date")
    private String programDate;
    @SerializedName("program_type_name")
    private String programTypeName;
    @SerializedName("contract_name")
    private String contractName;
    @SerializedName("bid_user_enterprise_name")
    private String bidUserEnterpriseName;
    /**
     * The service_personal_name key is stored as name, so getName and setName refer to it;
     * PlanDetailBean stores the same key as servicePersonalName.
     */
    @SerializedName("service_personal_name")
    private String name;
    /**
     * A missing audit_status leaves 0, as with any absent int.
     */
    @SerializedName("audit_status")
    private int auditStatus;
    @SerializedName("audit_status_name")
    private String auditStatusName;
    @SerializedName("audit_user_name")
    private String auditUserName;
    @SerializedName("audit_remark")
    private String auditRemark;
    /**
     * audit_at is exposed as auditTime.
     */
    @SerializedName("audit_at")
    private String auditTime;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProgramDate() {
        return programDate;
    }

    public String getProgramTypeName() {
        return programTypeName;
    }

    public String getContractName() {
        return contractName;
    }

    public String getBidUserEnterpriseName() {
        return bidUserEnterpriseName;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProgramDate(String programDate) {
        this.programDate = programDate;
    }

    public void setProgramTypeName(String programTypeName) {
        this.programTypeName = programTypeName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setBidUserEnterpriseName(String bidUserEnterpriseName) {
        this.bidUserEnterpriseName = bidUserEnterpriseName;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }
}
