/*
 * Carries one terminal display record as Gson fills it from a JSON object, mostly through
 * @SerializedName keys, with plain getters and setters and no logic of its own. The audit,
 * customer, contract and service values are kept exactly as received, with no conversion or
 * checks. The unannotated desc and id fields are read from the keys matching their field names
 * under Gson's default naming. Every key it reads is also read by TerminalDisplayDetailBean, which
 * adds address, contact, media and location data.
 */
package com.draletia.yiquantong.business.workspace.display.entity;

import com.google.gson.annotations.SerializedName;

public class TerminalDisplayBean {

    @SerializedName("audit_remark")
    private String auditRemark;
    /**
     * Numeric audit status, left at 0 when the key is missing; audit_status_name carries the text
     * to show alongside it.
     */
    @SerializedName("audit_status")
    private int auditStatus;
    @SerializedName("audit_status_name")
    private String auditStatusName;
    @SerializedName("audit_at")
    private String auditTime;
    @SerializedName("audit_user_name")
    private String auditUserName;
    /**
     * Field names differ from their keys: demand holds the demander enterprise name, name holds
     * the service person and startTime holds the service date.
     */
    @SerializedName("demander_enterprise_name")
    private String demand;
    @SerializedName("customer_name")
    private String customerName;
    @SerializedName("contract_name")
    private String contractName;
    @SerializedName("customer_type_name")
    private String customerTypeName;
    @SerializedName("service_personal_name")
    private String name;
    @SerializedName("service_date")
    private String startTime;
    /**
     * desc has two accessor pairs. getContent/setContent and getDesc/setDesc both read and write
     * this same field, so a value set through one is returned by the other.
     */
    private String desc;
    /**
     * Gson fills id from the "id" key, and it stays 0 if that key is absent.
     */
    private int id;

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

    public String getContent() {
        return desc;
    }

    public String getContractName() {
        return contractName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerTypeName() {
        return customerTypeName;
    }

    public String getDemand() {
        return demand;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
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

    public void setContent(String desc) {
        this.desc = desc;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerTypeName(String customerTypeName) {
        this.customerTypeName = customerTypeName;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
