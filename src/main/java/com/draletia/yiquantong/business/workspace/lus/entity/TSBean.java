/*
 * Holds a shorter audit record decoded from JSON by Gson, with each field bound to its key through
 * @SerializedName and read or written only through plain accessors. Its keys overlap with
 * LUSDetailBean but are not the same: it uses audit_time, content and start_time where that class
 * uses audit_at, contents and service_date_string.
 */
package com.draletia.yiquantong.business.workspace.lus.entity;

import com.google.gson.annotations.SerializedName;

public class TSBean {
    @SerializedName("audit_remark")
    private String auditRemark;
    /**
     * Gets 0 when audit_status is missing from the JSON, so an absent status reads the same as 0.
     */
    @SerializedName("audit_status")
    private int auditStatus;
    @SerializedName("audit_time")
    private String auditTime;
    @SerializedName("audit_user_name")
    private String auditUserName;
    /**
     * Bound to the singular key content, so a payload using contents leaves this field null.
     */
    @SerializedName("content")
    private String content;
    @SerializedName("contract_name")
    private String contractName;
    @SerializedName("demand")
    private String demand;
    /**
     * A missing id leaves 0. Gson's parse fails on a non-integer number here.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * Filled from start_time as a raw string. No date parsing happens in this class.
     */
    @SerializedName("start_time")
    private String startTime;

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
