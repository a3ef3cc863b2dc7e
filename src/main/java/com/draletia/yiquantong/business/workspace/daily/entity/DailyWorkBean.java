/*
 * Holds one work log entry as Gson deserializes it. Snake_case JSON keys map to camelCase fields
 * through @SerializedName, while the unannotated fields match keys of the same name under Gson's
 * default naming. Getters and setters read and write the fields with no conversion or validation.
 */
package com.draletia.yiquantong.business.workspace.daily.entity;

import com.google.gson.annotations.SerializedName;

public class DailyWorkBean {

    private String content;
    private String demand;
    /**
     * 工作日志id
     */
    private int id;
    /**
     * 本日完成工作
     */
    private String name;
    /**
     * 驳回原因
     */
    @SerializedName("audit_remark")
    private String auditRemark;

    /**
     * 审核状态
     */
    @SerializedName("audit_status")
    private int auditStatus;

    /**
     * 审核状态名称
     */
    @SerializedName("audit_status_name")
    private String auditStatusName;

    /**
     * 审核时间
     */
    @SerializedName("audit_at")
    private String auditTime;

    /**
     * 审核人名称
     */
    @SerializedName("audit_user_name")
    private String auditUserName;

    /**
     * 合同名称
     */
    @SerializedName("contract_name")

    private String contractName;

    /**
     * 日志开始时间
     */
    @SerializedName("start_time")
    private String startTime;


    /**
     * String getters return null for any key missing from the JSON.
     */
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
        return content;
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

    public void setContent(String content) {
        this.content = content;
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

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
