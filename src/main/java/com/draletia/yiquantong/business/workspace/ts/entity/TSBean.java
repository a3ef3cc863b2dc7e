/*
 * Holds one technical service record as Gson parses it, with plain getters and setters and no
 * logic of its own. Each field with a @SerializedName reads the snake_case JSON key it names. The
 * fields id, demand and content have no annotation, so they match JSON keys spelled exactly like
 * the field.
 */
package com.draletia.yiquantong.business.workspace.ts.entity;

import com.google.gson.annotations.SerializedName;

public class TSBean {

    /**
     * Left at 0 when the JSON has no id, since an int field cannot hold null.
     */
    private int id;

    /**
     * Names the same key that Gson's default naming would use, so the JSON key stays "name" even
     * if the field is renamed.
     */
    @SerializedName("name")
    private String name;


    private String demand;

    private String content;

    @SerializedName("start_time")
    private String startTime;

    @SerializedName("contract_name")
    private String contractName;

    @SerializedName("audit_user_name")
    private String auditUserName;

    /**
     * An int, so a missing audit_status reads as 0 instead of failing; no meaning is given to each
     * number here.
     */
    @SerializedName("audit_status")
    private int auditStatus;

    @SerializedName("audit_remark")
    private String auditRemark;

    @SerializedName("audit_time")
    private String auditTime;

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
