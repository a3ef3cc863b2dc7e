/*
 * Models one customer visit entry mapped from JSON by Gson, with customer and contract data, visit
 * timing text and the audit result. Integer codes are kept raw, and four boolean helpers read
 * them: one tests for 1 and three test for 2. A missing key leaves its int at 0, so every helper
 * then gives false. Gson reads and writes the fields, not these helper methods, so the helpers add
 * no JSON keys.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Fields tagged with SerializedName take the snake_case key given in the annotation; the untagged
 * ones (id, demander, source, contacts, address, is_complete) are matched by their own field
 * names, so renaming one of those changes the key it reads and writes.
 */
public class CustomerVisitEntity {
    //    编号
    private int id;
    //    业务员id
    @SerializedName("member_id")
    private int memberId;
    //    合作企业
    @SerializedName("corporate_name")
    private String corporateName;
    //    需求
    private String demander;
    //    拜访来源
    private int source;
    //    联系人
    private String contacts;
    //    联系电话
    @SerializedName("contact_number")
    private String contactNumber;
    //    地址
    private String address;
    //    公司类型
    @SerializedName("company_typename")
    private String companyTypeName;
    //    状态 1审核成功,2审核失败,3待审核
    private int status;
    //    合同名称
    @SerializedName("contract_name")
    private String contractName;
    //拜访时间间隔
    @SerializedName("time_interval")
    private String timeInterval;
    //拜访名称
    @SerializedName("visit_name")
    private String visitName;
    //    是否可以填写结束随访 1：不可以，2：可以
    @SerializedName("allow_fill_end_visit")
    private int allowFillEndVisit;
    //是否完成
    private int is_complete;
    //拜访间隔时间 1：正常，2：过短
    @SerializedName("visit_interval_short_status")
    private int visitIntervalShortStatus;
    //拜访时间 1：正常，2：过短
    @SerializedName("visit_short_status")
    private int visitShortStatus;
    //开始拜访时间
    @SerializedName("begin_visit_time")
    private String beginVisitTime;
    // 审核状态名称
    @SerializedName("audit_status_name")
    private String auditStatusName;
    //    审核状态 1未审核 2已审核  3审核未通过
    @SerializedName("audit_status")
    private int auditStatus;
    //    审核备注
    @SerializedName("audit_remark")
    private String auditRemark;
    //    审核人员
    @SerializedName("audit_user_name")
    private String auditUserName;
    //    审核时间
    @SerializedName("audit_at")
    private String auditTime;

    public String getAddress() {
        return address;
    }

    /**
     * Returns the raw code; isAllowFillEndVisit below gives the boolean reading.
     */
    public int getAllowFillEndVisit() {
        return allowFillEndVisit;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    /**
     * The audit codes listed on the field (1, 2, 3) carry different meanings from the codes on
     * status, so the two numbers must not be compared with each other; 0 matches none of the
     * listed codes and is what an absent key leaves.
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

    public String getContactNumber() {
        return contactNumber;
    }

    public String getContacts() {
        return contacts;
    }

    public String getContractName() {
        return contractName;
    }

    public String getCorporateName() {
        return corporateName;
    }

    public String getDemander() {
        return demander;
    }

    public int getId() {
        return id;
    }

    /**
     * Raw completion value; hasComplete maps it to a boolean.
     */
    public int getIs_complete() {
        return is_complete;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getSource() {
        return source;
    }

    /**
     * Codes per the field comment are 1 passed, 2 failed, 3 pending; this class offers no boolean
     * helper for them, so callers compare the raw int.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Returned as the received text; no duration is computed from it here.
     */
    public String getTimeInterval() {
        return timeInterval;
    }

    public int getVisitIntervalShortStatus() {
        return visitIntervalShortStatus;
    }

    public String getVisitName() {
        return visitName;
    }

    public int getVisitShortStatus() {
        return visitShortStatus;
    }

    /**
     * True only for 1; any other value, including 0 when the key is missing, counts as not
     * complete. Unlike the other three helpers, which test for 2.
     */
    public boolean hasComplete(){
        return is_complete == 1;
    }
    /**
     * Per the field comment, 1 forbids and 2 allows filling in the end of the visit; this returns
     * true only for 2, so 0 from a missing key or any other value is treated as not allowed.
     */
    public boolean isAllowFillEndVisit(){
        return allowFillEndVisit == 2;
    }

    /**
     * True only when the interval code is 2, the too-short case; 1 and an absent 0 both give
     * false.
     */
    public boolean isVisitIntervalShortStatus(){
        return visitIntervalShortStatus == 2;
    }

    /**
     * Same rule as the interval check but for the visit length code: 2 gives true, anything else
     * false.
     */
    public boolean isVisitShortStatus(){
        return visitShortStatus == 2;
    }

    public void setAddress(String address) {
        this.address = address;
    }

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

    public void setVisitIntervalShortStatus(int visitIntervalShortStatus) {
        this.visitIntervalShortStatus = visitIntervalShortStatus;
    }

    public void setVisitName(String visitName) {
        this.visitName = visitName;
    }

    public void setVisitShortStatus(int visitShortStatus) {
        this.visitShortStatus = visitShortStatus;
    }
}
