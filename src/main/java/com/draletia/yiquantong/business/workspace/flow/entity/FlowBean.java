/*
 * A Gson-mapped summary of one flow entry carries a narrower set of the keys in BrandDetailBean:
 * audit state, contract, customer, demander, service person, service date and times, type and
 * description. Fields are plain values with getters and setters, and @SerializedName links most of
 * them to snake_case keys.
 */
package com.draletia.yiquantong.business.workspace.flow.entity;

import com.google.gson.annotations.SerializedName;

public class FlowBean {

    @SerializedName("audit_remark")
    private String auditRemark;
    /**
     * Missing key leaves the int default 0.
     */
    @SerializedName("audit_status")
    private int auditStatus;
    @SerializedName("audit_status_name")
    private String auditStatusName;
    @SerializedName("audit_at")
    private String auditTime;
    @SerializedName("audit_user_name")
    private String auditUserName;
    @SerializedName("contract_name")
    private String contractName;
    @SerializedName("customer_name")
    private String customerName;
    @SerializedName("customer_type_name")
    private String customerTypeName;
    @SerializedName("demander_enterprise_name")
    private String demand;
    private String desc;
    /**
     * Unlike in BrandDetailBean, endAt here comes from end_at_h_i, not end_at, and startAt below
     * likewise comes from start_at_h_i.
     */
    @SerializedName("end_at_h_i")
    private String endAt;
    /**
     * Uses its field name as the key, and a missing key leaves 0.
     */
    private int id;
    @SerializedName("service_personal_name")
    private String name;
    @SerializedName("start_at_h_i")
    private String startAt;
    /**
     * service_date fills startTime.
     */
    @SerializedName("service_date")
    private String startTime;
    @SerializedName("type_id")
    private String typeId;
    @SerializedName("type_name")
    private String typeName;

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
     * Alias for desc that matches the getContent name used by BrandDetailBean.
     */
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

    public String getEndAt() {
        return endAt;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStartAt() {
        return startAt;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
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
     * Writes desc, the same field that setDesc writes.
     */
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

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
