/*
 * Holds one service-log record as Gson maps it from JSON, with plain getters and setters and no
 * other logic. Fields marked with SerializedName take their snake_case keys, while id, content and
 * demand match keys of their own names.
 */
package com.draletia.yiquantong.business.workspace.log.entity;

import com.google.gson.annotations.SerializedName;

public class ServiceLogBean {

    private int id;
    private String content;
    private String demand;

    @SerializedName("contract_name")
    private String contractName;

    @SerializedName("start_time")
    private String startTime;

    /**
     * A missing audit_status key leaves the int default of 0, so 0 alone cannot tell an absent
     * status from one that was sent.
     */
    @SerializedName("audit_status")
    private int auditStatus;

    /**
     * Mapped from audit_time, whereas ServiceLogDetailBean reads its audit time from audit_at.
     */
    @SerializedName("audit_time")
    private String auditTime;

    @SerializedName("audit_remark")
    private String auditRemark;

    /**
     * This annotation matches the field's own name, so it does not change the mapping.
     */
    @SerializedName("name")
    private String name;

    @SerializedName("audit_user_name")
    private String auditUserName;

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
