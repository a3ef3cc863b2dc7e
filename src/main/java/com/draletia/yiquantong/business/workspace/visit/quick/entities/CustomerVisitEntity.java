/*
 * Carries one customer visit read from JSON by Gson: annotated fields take the key named in
 * @SerializedName, and the rest use their own field names. Besides plain accessors it offers four
 * boolean checks, each of which turns an integer status code into a flag that is true for exactly
 * one code.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.entities;

import com.google.gson.annotations.SerializedName;

/**
 * description：客户拜访
 */
public class CustomerVisitEntity {

    private String address;
    /**
     * Read from allow_fill_end_visit; isAllowFillEndVisit() reads true only for the code 2.
     */
    @SerializedName("allow_fill_end_visit")
    private int allowFillEndVisit;
    @SerializedName("audit_remark")
    private String auditRemark;
    @SerializedName("audit_status")
    private int auditStatus;
    @SerializedName("audit_status_name")
    private String auditStatusName;
    /**
     * The key audit_at comes only from the annotation, so the field can be renamed freely, but the
     * annotation text must match the JSON key.
     */
    @SerializedName("audit_at")
    private String auditTime;
    @SerializedName("audit_user_name")
    private String auditUserName;
    @SerializedName("begin_visit_time")
    private String beginVisitTime;
    @SerializedName("company_typename")
    private String companyTypeName;
    @SerializedName("contact_number")
    private String contactNumber;
    private String contacts;
    @SerializedName("contract_name")
    private String contractName;
    @SerializedName("corporate_name")
    private String corporateName;
    private String demander;
    private int id;
    /**
     * is_complete keeps its snake_case name with no annotation. hasComplete() treats it as done
     * only at 1, while the other three checks compare against 2.
     */
    private int is_complete;
    @SerializedName("member_id")
    private int memberId;
    private int source;
    private int status;
    @SerializedName("time_interval")
    private String timeInterval;
    @SerializedName("visit_interval_short_status")
    private int visitIntervalShortStatus;
    @SerializedName("visit_name")
    private String visitName;
    @SerializedName("visit_short_status")
    private int visitShortStatus;

    /*
     * 地址
     */
    public String getAddress() {
        return address;
    }

    /**
     * Returns the raw code; for the yes/no reading use isAllowFillEndVisit(), which compares it
     * with 2.
     */
    public int getAllowFillEndVisit() {
        return allowFillEndVisit;
    }

    /*
     * 审核原因
     */
    public String getAuditRemark() {
        return auditRemark;
    }

    /*
     * 审核状态
     */
    public int getAuditStatus() {
        return auditStatus;
    }

    /*
     * 审核状态名称
     */
    public String getAuditStatusName() {
        return auditStatusName;
    }

    /*
     * 审核日期
     */
    public String getAuditTime() {
        return auditTime;
    }

    /*
     * 审核人
     */
    public String getAuditUserName() {
        return auditUserName;
    }

    /*
     * 开始拜访时间
     */
    public String getBeginVisitTime() {
        return beginVisitTime;
    }

    /*
     * 公司类型名称
     */
    public String getCompanyTypeName() {
        return companyTypeName;
    }

    /*
     * 联系电话
     */
    public String getContactNumber() {
        return contactNumber;
    }

    /*
     * 联系人
     */
    public String getContacts() {
        return contacts;
    }

    /*
     * 合同名称
     */
    public String getContractName() {
        return contractName;
    }

    /*
     * 公司名称
     */
    public String getCorporateName() {
        return corporateName;
    }

    /*
     * 需求方名称
     */
    public String getDemander() {
        return demander;
    }

    /*
     * 客户拜访 id
     */
    public int getId() {
        return id;
    }

    /*
     *  is_complete 是否完成
     */
    public int getIs_complete() {
        return is_complete;
    }

    /*
     * 成员 id
     */
    public int getMemberId() {
        return memberId;
    }

    /*
     * 来源
     */
    public int getSource() {
        return source;
    }

    /*
     * 状态
     */
    public int getStatus() {
        return status;
    }

    /*
     * 拜访开始与结束时间
     */
    public String getTimeInterval() {
        return timeInterval;
    }

    /**
     * Returns the raw code; isVisitIntervalShortStatus() gives the flag reading.
     */
    public int getVisitIntervalShortStatus() {
        return visitIntervalShortStatus;
    }

    /*
     * 拜访名称
     */
    public String getVisitName() {
        return visitName;
    }

    /*
     * 拜访状态
     */
    public int getVisitShortStatus() {
        return visitShortStatus;
    }

    /**
     * True only when is_complete is 1; for example 0, 2, or a key absent from the JSON (which
     * leaves the int at 0) all give false.
     */
    public boolean hasComplete() {
        return is_complete == 1;
    }

    /**
     * Only the code 2 gives true; a missing key leaves the int at its default 0, so the check
     * reads false rather than failing.
     */
    public boolean isAllowFillEndVisit() {
        return allowFillEndVisit == 2;
    }

    /**
     * Same rule as isAllowFillEndVisit(): 2 gives true, and every other value, the default 0
     * included, gives false.
     */
    public boolean isVisitIntervalShortStatus() {
        return visitIntervalShortStatus == 2;
    }

    /**
     * Again only 2 gives true, so 0 and 1 both read false.
     */
    public boolean isVisitShortStatus() {
        return visitShortStatus == 2;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Takes the raw code, so to make isAllowFillEndVisit() true a caller must pass 2, not 1.
     */
    public void setAllowFillEndVisit(int allowFillEndVisit) {
        this.allowFillEndVisit = allowFillEndVisit;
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

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setCorporateName(String corporateName) {
        this.corporateName = corporateName;
    }

    public void setDemander(String demander) {
        this.demander = demander;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Pass 1 to make hasComplete() true; any other value makes it false.
     */
    public void setIs_complete(int is_complete) {
        this.is_complete = is_complete;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    /**
     * Pass 2 to make isVisitIntervalShortStatus() true.
     */
    public void setVisitIntervalShortStatus(int visitIntervalShortStatus) {
        this.visitIntervalShortStatus = visitIntervalShortStatus;
    }

    public void setVisitName(String visitName) {
        this.visitName = visitName;
    }

    /**
     * Pass 2 to make isVisitShortStatus() true.
     */
    public void setVisitShortStatus(int visitShortStatus) {
        this.visitShortStatus = visitShortStatus;
    }
}
