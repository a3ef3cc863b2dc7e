/*
 * Holds one questionnaire record summary as Gson maps it from JSON: the record ids, the contract,
 * demander and member names, the service date, and the audit status, time, user and remark. It is
 * a plain holder with a getter and setter per field and no logic, so values stay exactly as
 * received.
 */
package com.draletia.yiquantong.business.workspace.questionnaire.entities;

import com.google.gson.annotations.SerializedName;

public class QuestionnaireRecordBean {
    /**
     * id and name carry no SerializedName, so Gson matches them to the JSON keys id and name; the
     * other fields use the snake_case keys given.
     */
    private int id;
    private String name;
    @SerializedName("contract_name")
    private String contractName;
    @SerializedName("demander_name")
    private String demanderName;
    @SerializedName("member_name")
    private String memberName;
    /**
     * Kept as the raw int; nothing here maps it to a label.
     */
    @SerializedName("audit_status")
    private int auditStatus;
    /**
     * Dates and times stay as strings, and nothing here parses them or checks their format.
     */
    @SerializedName("service_date")
    private String serviceDate;
    /**
     * Separate from id; both are stored as received.
     */
    @SerializedName("user_question_id")
    private int userQuestionId;
    @SerializedName("audit_time")
    private String auditTime;
    @SerializedName("audit_user_name")
    private String auditUserName;
    @SerializedName("audit_remark")
    private String auditRemark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getDemanderName() {
        return demanderName;
    }

    public void setDemanderName(String demanderName) {
        this.demanderName = demanderName;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public int getUserQuestionId() {
        return userQuestionId;
    }

    public void setUserQuestionId(int userQuestionId) {
        this.userQuestionId = userQuestionId;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }
}
