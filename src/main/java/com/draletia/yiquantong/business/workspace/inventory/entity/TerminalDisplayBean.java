/*
 * Holds one row of the inventory history list as Gson builds it from JSON, each annotated field
 * bound to the snake_case key named in its @SerializedName. Fields without an annotation, id and
 * desc, are read under their own names by Gson's default naming policy. The getters and setters
 * only pass values through, and the content and desc accessor pairs share one field.
 */
package com.draletia.yiquantong.business.workspace.inventory.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 类描述：历史数据 - 实体类
 */
public class TerminalDisplayBean {

    /**
     * Primitive, so a missing "id" key leaves 0 rather than null.
     */
    private int id;
    /**
     * audit_remark : 审核备注
     * audit_status : 状态
     * audit_status_name : 状态名称
     * audit_at : 审核通过时间
     * audit_user_name : 审核人
     * desc : 陈列内容
     * contract_name : 合同名称
     * customer_name : 客户名称
     * customer_type_name : 分类名称
     * demander_enterprise_name : 需方企业名称
     * service_personal_name : 人员名称
     */

    @SerializedName("audit_remark")
    private String auditRemark;
    /**
     * An int has no null state, so a response without "audit_status" reads as 0 and cannot be told
     * apart from a real status 0.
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
     * 陈列内容
     */
    private String desc;
    @SerializedName("contract_name")
    private String contractName;
    @SerializedName("customer_name")
    private String customerName;
    @SerializedName("customer_type_name")
    private String customerTypeName;
    @SerializedName("demander_enterprise_name")
    private String demand;
    @SerializedName("service_personal_name")
    private String name;
    /**
     * Bound to "service_date", a key the field list in the comment above does not name.
     */
    @SerializedName("service_date")
    private String startTime;

    public int getId() {
        return id;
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

    /**
     * Returns the same desc field as getDesc, so either name yields the same text.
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

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getStartTime() {
        return startTime;
    }


    public void setId(int id) {
        this.id = id;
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
     * Writes desc, so this and setDesc overwrite each other and the last call wins.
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

    public void setName(String name) {
        this.name = name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
