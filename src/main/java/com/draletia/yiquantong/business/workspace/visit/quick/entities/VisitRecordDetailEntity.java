/*
 * Holds the detail of one visit record as it is parsed by Gson, then exposes it through plain
 * getters and setters. The data covers three stages, begin, arrive and end, each with its own
 * time, address and coordinates. It also carries audit results, customer and contract data, notes
 * with a voice clip and a nested customer object. Snake_case fields are matched to JSON keys by
 * their own names, and camelCase fields get their key from @SerializedName. Three boolean helpers
 * turn raw int codes into flags: isAllowEdit() is true only for 1, and the two short-visit checks
 * are true only for 2.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.entities;

import com.google.gson.annotations.SerializedName;

/**
 * 走访详情.
 */
public class VisitRecordDetailEntity {
    private String activity_report;
    private String address;
    /**
     * Times, addresses and coordinates are kept as the raw strings from the payload; nothing in
     * this class parses, validates or compares them.
     */
    private String arrive_longitude_latitude;
    private String arrive_visit_address;
    private String arrive_visit_time;
    /**
     * The annotation ties the Java name to the server key, so the field can be renamed freely but
     * the annotation string must keep matching the payload.
     */
    @SerializedName("audit_remark")
    private String auditRemark;
    /**
     * A raw code that stays 0 when the key is absent; its readable label arrives separately in
     * auditStatusName and is not derived from this number.
     */
    @SerializedName("audit_status")
    private int auditStatus;
    @SerializedName("audit_status_name")
    private String auditStatusName;
    @SerializedName("audit_at")
    private String auditTime;
    @SerializedName("audit_user_name")
    private String auditUserName;

    private String begin_longitude_latitude;
    private String begin_visit_address;
    private String begin_visit_time;
    private String commodity_display;
    /**
     * The numeric type and its display name come from separate keys and are never checked against
     * each other here.
     */
    private int company_type;
    private String company_typename;
    private String competition_report;
    private String contact_number;
    private String contacts;
    private String contract_id;
    private String contract_name;
    private String corporate_name;
    private String created_at;
    private String demand;
    private String describe;
    private String end_longitude_latitude;
    private String end_visit_address;
    private String end_visit_time;
    private int id;

    /**
     * The initializer makes a record editable when the key is missing: Gson builds the object
     * through the implicit no-arg constructor, so initializers run before present keys overwrite
     * them. An explicit 0 in the payload replaces the 1.
     */
    @SerializedName("is_allow_edit") //是否允许编辑 1-是
    private int isAllowEdit = 1;
    private int member_id;
    private int notes_voice_duration;//音频时长
    private String notes_voice_path;//音频链接
    private String order_correlation;//是否关联订单
    @SerializedName("pre_corporate_name")
    private String preCorporateName;//前置拜访任务

    private String shop_photograph;//商店照片
    private String shop_photograph_time;

    //线下事由
    @SerializedName("short_visit_reason")
    private String shortVisitReason;

    /**
     * 上报来源.
     */
    private int source;
    @SerializedName("time_interval")
    private String timeInterval;
    private String updated_at;
    private int user_id;
    @SerializedName("visit_interval")
    private String visitInterval;

    @SerializedName("visit_interval_short_reason")
    private String visitIntervalShortReason;

    //走访时间间隔过短线下状态
    @SerializedName("visit_interval_short_status")
    private int visitIntervalShortStatus;

    //走访时间过短线下状态
    @SerializedName("visit_short_status")
    private int visitShortStatus;

    /**
     * 客户(合作伙伴)信息
     */
    private VisitCustomerInfoBean visit_customer_info;

    private String visit_notes;
    private String visit_notes_time;
    private String visit_time_diff;

    /**
     * The accessors return fields unchanged; Gson reads and writes the fields directly, so getters
     * and setters play no part in parsing.
     */
    public String getActivity_report() {
        return activity_report;
    }

    public String getAddress() {
        return address;
    }

    public String getArrive_longitude_latitude() {
        return arrive_longitude_latitude;
    }

    public String getArrive_visit_address() {
        return arrive_visit_address;
    }

    public String getArrive_visit_time() {
        return arrive_visit_time;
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

    public String getBegin_longitude_latitude() {
        return begin_longitude_latitude;
    }

    public String getBegin_visit_address() {
        return begin_visit_address;
    }

    public String getBegin_visit_time() {
        return begin_visit_time;
    }

    public String getCommodity_display() {
        return commodity_display;
    }

    public int getCompany_type() {
        return company_type;
    }

    public String getCompany_typename() {
        return company_typename;
    }

    public String getCompetition_report() {
        return competition_report;
    }

    public String getContact_number() {
        return contact_number;
    }

    public String getContacts() {
        return contacts;
    }

    public String getContract_id() {
        return contract_id;
    }

    public String getContract_name() {
        return contract_name;
    }

    public String getCorporate_name() {
        return corporate_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDemand() {
        return demand;
    }

    public String getDescribe() {
        return describe;
    }

    public String getEnd_longitude_latitude() {
        return end_longitude_latitude;
    }

    public String getEnd_visit_address() {
        return end_visit_address;
    }

    public String getEnd_visit_time() {
        return end_visit_time;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the raw code for callers that need the number; isAllowEdit() gives the boolean
     * reading of the same field.
     */
    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    public int getMember_id() {
        return member_id;
    }

    public int getNotes_voice_duration() {
        return notes_voice_duration;
    }

    public String getNotes_voice_path() {
        return notes_voice_path;
    }

    public String getOrder_correlation() {
        return order_correlation;
    }

    public String getPreCorporateName() {
        return preCorporateName;
    }

    public String getShop_photograph() {
        return shop_photograph;
    }

    public String getShop_photograph_time() {
        return shop_photograph_time;
    }

    public String getShortVisitReason() {
        return shortVisitReason;
    }

    public int getSource() {
        return source;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getVisitInterval() {
        return visitInterval;
    }

    public String getVisitIntervalShortReason() {
        return visitIntervalShortReason;
    }

    public int getVisitIntervalShortStatus() {
        return visitIntervalShortStatus;
    }

    public int getVisitShortStatus() {
        return visitShortStatus;
    }

    public VisitCustomerInfoBean getVisit_customer_info() {
        return visit_customer_info;
    }

    public String getVisit_notes() {
        return visit_notes;
    }

    public String getVisit_notes_time() {
        return visit_notes_time;
    }

    public String getVisit_time_diff() {
        return visit_time_diff;
    }

    /**
     * True only for exactly 1: a missing key yields true through the initializer, while 0, 2 or
     * any other code yields false.
     */
    public boolean isAllowEdit() {
        return isAllowEdit == 1;
    }

    /**
     * Example: a payload value of 2 returns true, 1 returns false, and an absent key, which leaves
     * 0, returns false.
     */
    public boolean isVisitIntervalShortStatus() {
        return visitIntervalShortStatus == 2;
    }

    /**
     * Applies the same equals-2 rule to visitShortStatus, independent of the interval flag, so
     * both can be true at once.
     */
    public boolean isVisitShortStatus() {
        return visitShortStatus == 2;
    }

    /**
     * The setters assign without validation or copying; a value set here replaces whatever Gson
     * parsed.
     */
    public void setActivity_report(String activity_report) {
        this.activity_report = activity_report;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArrive_longitude_latitude(String arrive_longitude_latitude) {
        this.arrive_longitude_latitude = arrive_longitude_latitude;
    }

    public void setArrive_visit_address(String arrive_visit_address) {
        this.arrive_visit_address = arrive_visit_address;
    }

    public void setArrive_visit_time(String arrive_visit_time) {
        this.arrive_visit_time = arrive_visit_time;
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

    public void setBegin_longitude_latitude(String begin_longitude_latitude) {
        this.begin_longitude_latitude = begin_longitude_latitude;
    }

    public void setBegin_visit_address(String begin_visit_address) {
        this.begin_visit_address = begin_visit_address;
    }

    public void setBegin_visit_time(String begin_visit_time) {
        this.begin_visit_time = begin_visit_time;
    }

    public void setCommodity_display(String commodity_display) {
        this.commodity_display = commodity_display;
    }

    public void setCompany_type(int company_type) {
        this.company_type = company_type;
    }

    public void setCompany_typename(String company_typename) {
        this.company_typename = company_typename;
    }

    public void setCompetition_report(String competition_report) {
        this.competition_report = competition_report;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public void setContract_name(String contract_name) {
        this.contract_name = contract_name;
    }

    public void setCorporate_name(String corporate_name) {
        this.corporate_name = corporate_name;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setEnd_longitude_latitude(String end_longitude_latitude) {
        this.end_longitude_latitude = end_longitude_latitude;
    }

    public void setEnd_visit_address(String end_visit_address) {
        this.end_visit_address = end_visit_address;
    }

    public void setEnd_visit_time(String end_visit_time) {
        this.end_visit_time = end_visit_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Any value other than 1 turns isAllowEdit() false, including the 0 that a caller might use to
     * mean unknown.
     */
    public void setIsAllowEdit(int isAllowEdit) {
        this.isAllowEdit = isAllowEdit;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public void setNotes_voice_duration(int notes_voice_duration) {
        this.notes_voice_duration = notes_voice_duration;
    }

    public void setNotes_voice_path(String notes_voice_path) {
        this.notes_voice_path = notes_voice_path;
    }

    public void setOrder_correlation(String order_correlation) {
        this.order_correlation = order_correlation;
    }

    public void setPreCorporateName(String preCorporateName) {
        this.preCorporateName = preCorporateName;
    }

    public void setShop_photograph(String shop_photograph) {
        this.shop_photograph = shop_photograph;
    }

    public void setShop_photograph_time(String shop_photograph_time) {
        this.shop_photograph_time = shop_photograph_time;
    }

    public void setShortVisitReason(String shortVisitReason) {
        this.shortVisitReason = shortVisitReason;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setVisitInterval(String visitInterval) {
        this.visitInterval = visitInterval;
    }

    public void setVisitIntervalShortReason(String visitIntervalShortReason) {
        this.visitIntervalShortReason = visitIntervalShortReason;
    }

    public void setVisitIntervalShortStatus(int visitIntervalShortStatus) {
        this.visitIntervalShortStatus = visitIntervalShortStatus;
    }

    public void setVisitShortStatus(int visitShortStatus) {
        this.visitShortStatus = visitShortStatus;
    }

    public void setVisit_customer_info(VisitCustomerInfoBean visit_customer_info) {
        this.visit_customer_info = visit_customer_info;
    }

    public void setVisit_notes(String visit_notes) {
        this.visit_notes = visit_notes;
    }

    public void setVisit_notes_time(String visit_notes_time) {
        this.visit_notes_time = visit_notes_time;
    }

    public void setVisit_time_diff(String visit_time_diff) {
        this.visit_time_diff = visit_time_diff;
    }

}
