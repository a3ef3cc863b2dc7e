/*
 * Gson fills each private field from the key named in its @SerializedName, and reads id from the
 * key "id". There are getters only, so a parsed record is read-only. A missing key leaves a String
 * field null and an int field 0.
 */
package com.draletia.yiquantong.business.workspace.academic.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one academic-activity record in the history list.
 */
public class AcademicBean {

    private int id;
    @SerializedName("service_date")
    private String startTime;
    @SerializedName("contract_name")
    private String contractName;
    @SerializedName("demander_enterprise_name")
    private String demand;
    /**
     * Left as 0 when the response has no "audit_status".
     */
    @SerializedName("audit_status")
    private int auditStatus;
    @SerializedName("service_personal_name")
    private String name;
    @SerializedName("desc")
    private String content;

    public int getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getContractName() {
        return contractName;
    }

    public String getDemand() {
        return demand;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
