/*
 * Holds one daily-invoice history row as Gson parses it from JSON: the record's name, type,
 * demand, service date and contract name, plus its audit result (status code, status label,
 * auditor, remark and time). Each getter returns the parsed field and each setter overwrites it,
 * with no checks or conversion.
 */
package com.draletia.yiquantong.business.workspace.invoice.entity;

import com.google.gson.annotations.SerializedName;

public class InvoiceBean {

    private int id;
    @SerializedName("name")
    private String name;
    private String type;
    private String demand;
    @SerializedName("service_date")
    private String serviceDate;
    @SerializedName("contract_name")
    private String contractName;
    @SerializedName("audit_remark")
    private String auditRemark;
    @SerializedName("audit_status_name")
    private String auditStatusName;
    @SerializedName("audit_user_name")
    private String auditUserName;
    /**
     * Bound to "audit_at", so the JSON key differs from the field name. The value stays a raw
     * string and is not parsed as a date.
     */
    @SerializedName("audit_at")
    private String auditTime;//审核时间
    /**
     * A primitive int, so a missing "audit_status" key leaves it at 0 rather than null. The text
     * label for the status is carried separately in auditStatusName.
     */
    @SerializedName("audit_status")
    private int auditStatus;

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

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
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
