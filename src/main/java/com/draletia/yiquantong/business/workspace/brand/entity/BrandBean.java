/*
 * Carries one branding record as Gson maps it from JSON, with service, contract, customer, time
 * and audit fields, and has no logic beyond plain getters and setters. Several fields take names
 * unlike their JSON keys, and two accessor pairs share one field.
 */
package com.draletia.yiquantong.business.workspace.brand.entity;

import com.google.gson.annotations.SerializedName;

public class BrandBean {

    /**
     * Filled from service_date, not from a key named after startTime; getStartTime returns it.
     */
    @SerializedName("service_date")
    private String startTime;
    @SerializedName("contract_name")
    private String contractName;
    @SerializedName("type_id")
    private String typeId;
    @SerializedName("type_name")
    private String typeName;
    @SerializedName("customer_name")
    private String customerName;
    @SerializedName("customer_type_name")
    private String customerTypeName;
    /**
     * The field name differs from its JSON key, and only the annotation value decides what Gson
     * reads.
     */
    @SerializedName("demander_enterprise_name")
    private String demand;
    /**
     * startAt and endAt hold the _h_i forms of the times, while BrandDetailBean puts these same
     * keys in startAtHI and endAtHI and uses startAt for start_at.
     */
    @SerializedName("start_at_h_i")
    private String startAt;
    @SerializedName("end_at_h_i")
    private String endAt;
    /**
     * A primitive int, so a record whose JSON lacks audit_status reads as 0 rather than null.
     */
    @SerializedName("audit_status")
    private int auditStatus;
    @SerializedName("audit_user_name")
    private String auditUserName;
    @SerializedName("audit_at")
    private String auditTime;
    @SerializedName("audit_status_name")
    private String auditStatusName;
    @SerializedName("audit_remark")
    private String auditRemark;

    /**
     * No annotation, so Gson uses the field name itself, id, as the key.
     */
    private int id;
    @SerializedName("service_personal_name")
    private String name;

    /**
     * Also unannotated and read from the key desc; getContent/setContent and getDesc/setDesc all
     * read and write this one field.
     */
    private String desc;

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
     * Returns desc, the same value as getDesc.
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
     * Writes desc; a later setDesc call overwrites it, and the reverse holds too.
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
