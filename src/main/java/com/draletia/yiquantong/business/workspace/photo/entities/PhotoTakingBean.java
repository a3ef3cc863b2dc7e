/*
 * Holds one entry of a report history list as Gson parses it from JSON, with plain getters and
 * setters and no logic of its own. Four keys are renamed through SerializedName, and the other
 * fields are read under their own names.
 */
package com.draletia.yiquantong.business.workspace.photo.entities;

import com.google.gson.annotations.SerializedName;

public class PhotoTakingBean {

    /**
     * Unannotated fields such as this one, type, demand and id are matched to JSON keys of exactly
     * the same name, so renaming them changes the expected wire format.
     */
    private String name;

    private String type;

    private String demand;//诉求描述

    @SerializedName("audit_remark")
    private String auditRemark;

    /**
     * As a primitive int, a missing audit_status leaves this at 0, so an absent status cannot be
     * told apart from a status of 0.
     */
    @SerializedName("audit_status")
    private int auditStatus;

    @SerializedName("contract_name")
    private String contractName;

    /**
     * Read from audit_time here, whereas the detail entity reads its audit time from audit_at.
     */
    @SerializedName("audit_time")
    private String auditTime;

    @SerializedName("audit_user_name")
    private String auditUserName;

    @SerializedName("service_date")
    private String serviceDate;

    private int id;

    public String getAuditRemark() {
        return auditRemark;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public String getContractName() {
        return contractName;
    }

    public String getDemand() {
        return demand;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public String getType() {
        return type;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public void setType(String type) {
        this.type = type;
    }
}
