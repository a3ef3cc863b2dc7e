/*
 * Holds the summary of one market record as Gson maps it from JSON. Several wire keys are renamed
 * on the way in: the demanding enterprise name, the service person name, the service date and the
 * start_at_h_i and end_at_h_i strings. The class carries only plain state: each getter returns its
 * field and each setter overwrites it. The description is reachable under two pairs of accessor
 * names.
 */
package com.draletia.yiquantong.business.workspace.market.entity;

import com.google.gson.annotations.SerializedName;

public class MarketBean {

    /**
     * Read from demander_enterprise_name, so the short field name hides that it carries an
     * enterprise name.
     */
    @SerializedName(value = "demander_enterprise_name")
    private String demand;

    private String desc;

    /**
     * Filled only from end_at_h_i; this summary has no field for a plain end_at key.
     */
    @SerializedName(value = "end_at_h_i")
    private String endAt;

    /**
     * Primitive int, so a record whose JSON lacks id keeps 0 rather than null.
     */
    private int id;

    @SerializedName(value = "start_at_h_i")
    private String startAt;

    @SerializedName(value = "type_id")
    private String typeId;

    @SerializedName(value = "type_name")
    private String typeName;

    @SerializedName(value = "service_personal_name")
    private String name;

    /**
     * Filled from service_date, not from start_at_h_i, so startTime and startAt are separate
     * values that can differ.
     */
    @SerializedName(value = "service_date")
    private String startTime;
    /**
     * 审批状态
     */
    @SerializedName(value = "audit_status")
    private int auditStatus;
    /**
     * 审批状态名称
     */
    @SerializedName(value = "audit_status_name")
    private String auditStatusName;
    /**
     * 审批用户姓名
     */
    @SerializedName(value = "audit_user_name")
    private String auditUserName;
    /**
     * 审批时间
     */
    @SerializedName(value = "audit_at")
    private String auditTime;
    /**
     * 审批备注
     */
    @SerializedName(value = "audit_remark")
    private String auditRemark;
    /**
     * 合同名称（所关联的合同的名称）
     */
    @SerializedName(value = "contract_name")
    private String contractName;
    /**
     * 客户名称（所关联的客户的名称）
     */
    @SerializedName(value = "customer_name")
    private String customerName;
    /**
     * 客户类型
     */
    @SerializedName(value = "customer_type_name")
    private String customerTypeName;

    public String getAuditRemark() {
        return auditRemark;
    }

    /**
     * Gives 0 when the JSON carried no audit_status, because the field is a primitive int, and
     * that cannot be told apart from an explicit 0.
     */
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
     * Alias of getDesc that returns the same desc field, so a value set through setDesc shows up
     * here and the other way round.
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

    /**
     * Returns the value read from service_personal_name.
     */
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
     * Writes the same desc field as setDesc, so whichever of the two runs last wins.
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

    /**
     * Overwrites the record id; a later serialization sends this value under key id.
     */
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
