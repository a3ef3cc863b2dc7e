/*
 * One visit record as Gson maps it, used as the row type of CustomerHistoryFragment's paged list.
 * Most fields take their JSON key from @SerializedName. Three int status fields also have boolean
 * readers, and each is true only when its value is 2. Apart from those tests, the class holds no
 * rules: setters store whatever they are given.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.entities;

import com.google.gson.annotations.SerializedName;

public class VisitRecordBean {

    @SerializedName("audit_remark")
    private String auditRemark;
    @SerializedName("audit_status")
    private int auditStatus;
    @SerializedName("audit_status_name")
    private String auditStatusName;
    /**
     * The JSON key audit_at feeds the field auditTime. Renaming the field is harmless, but the key
     * string must match the server.
     */
    @SerializedName("audit_at")
    private String auditTime;
    @SerializedName("audit_user_name")
    private String auditUserName;
    @SerializedName("begin_visit_time")
    private String beginVisitTime;
    @SerializedName("company_typename")
    private String companyTypeName;
    @SerializedName("contract_name")
    private String contractName;
    @SerializedName("corporate_name")
    private String corporateName;
    private int id;
    private int status;
    private String demander;
    @SerializedName("visit_short_status")
    private int visitShortStatus;
    @SerializedName("time_interval")
    private String timeInterval;
    @SerializedName("visit_interval_short_status")
    private int visitIntervalShortStatus;
    @SerializedName("allow_fill_end_visit")
    private int allowFillEndVisit;
    @SerializedName("visit_name")
    private String visitName;

    public int getAllowFillEndVisit() {
        return allowFillEndVisit;
    }

    /**
     * True only when allowFillEndVisit is 2; for example, 0 or 1 both give false.
     */
    public boolean isAllowFillEndVisit() {
        return allowFillEndVisit == 2;
    }

    public String getVisitName() {
        return visitName;
    }

    public void setVisitName(String visitName) {
        this.visitName = visitName;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    /**
     * auditStatus has no boolean reader. auditStatusName is a separate string from the JSON, and
     * no code here derives one from the other.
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

    public String getBeginVisitTime() {
        return beginVisitTime;
    }

    public String getCompanyTypeName() {
        return companyTypeName;
    }

    public String getContractName() {
        return contractName;
    }

    public String getCorporateName() {
        return corporateName;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getDemander() {
        return demander;
    }

    public int getVisitShortStatus() {
        return visitShortStatus;
    }

    /**
     * Same rule as the other flags: 2 gives true and every other value gives false.
     */
    public boolean isVisitShortStatus() {
        return visitShortStatus == 2;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public int getVisitIntervalShortStatus() {
        return visitIntervalShortStatus;
    }

    /**
     * Tested against 2 as well; it is independent of visitShortStatus, so the two can disagree.
     */
    public boolean isVisitIntervalShortStatus() {
        return visitIntervalShortStatus == 2;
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

    public void setBeginVisitTime(String beginVisitTime) {
        this.beginVisitTime = beginVisitTime;
    }

    public void setCompanyTypeName(String companyTypeName) {
        this.companyTypeName = companyTypeName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setCorporateName(String corporateName) {
        this.corporateName = corporateName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDemander(String demander) {
        this.demander = demander;
    }

    public void setVisitShortStatus(int visitShortStatus) {
        this.visitShortStatus = visitShortStatus;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public void setVisitIntervalShortStatus(int visitIntervalShortStatus) {
        this.visitIntervalShortStatus = visitIntervalShortStatus;
    }

    public void setAllowFillEndVisit(int allowFillEndVisit) {
        this.allowFillEndVisit = allowFillEndVisit;
    }
}
