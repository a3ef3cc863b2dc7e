/*
 * Holds one visit record detail mapped through Gson: customer and contract data, the begin, arrive
 * and end times with their addresses and coordinates, notes with a voice recording, audit results,
 * interval and short-visit checks, and several free-form sections kept as raw strings. Every value
 * is stored and returned unchanged; the only logic is three boolean helpers that turn integer
 * codes into flags. The edit flag starts at 1, so a payload that omits it still counts as
 * editable. Times, coordinates and the free-form sections are never parsed here.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Most fields use snake_case names that Gson matches as they are; only the audit, edit, interval
 * and reason fields carry SerializedName. For the rest the Java field name is the JSON key, so
 * renaming one silently stops it being filled.
 */
public class VisitRecordDetailEntity {
    /**
     * id stays 0 when the payload lacks it, which cannot be told apart from an explicit 0.
     */
    private int id;
    //客户类型 1、老客户 2、新客户
    private int company_type;
    //客户类型名称
    private String company_typename;
    //客户名称
    private String corporate_name;
    //联系人
    private String contacts;
    //联系电话
    private String contact_number;
    //签定合同id
    private String contract_id;
    //合同名称
    private String contract_name;
    //客户地址
    private String address;
    //开始拜访时间
    private String begin_visit_time;
    //到达拜访时间
    private String arrive_visit_time;
    //结束拜访时间
    private String end_visit_time;

    //开始拜访地址
    private String begin_visit_address;
//开始拜访经纬度
    private String  begin_longitude_latitude;

    //到达拜访地址
    private String  arrive_visit_address;
//到达拜访经纬度
    private String arrive_longitude_latitude;

    //结束拜访地址
    private String end_visit_address;
//结束拜访经纬度
    private String end_longitude_latitude;

    //记录记录
    private String visit_notes;
    //记录记录--照片创建时间
    private String visit_notes_time;
    //记录记录--语音
    private String  notes_voice_path;
    //记录记录--语音--持续时长
    private int  notes_voice_duration;
    //拜访主题
    private String demand;
   //拜访描述
    private String describe;
    //拜访人员
    private int user_id;
    /**
     * Held alongside user_id with its own accessors; the two are separate fields, and nothing here
     * keeps them equal.
     */
    private int member_id;
    //创建时间
    private String created_at;
    //更新时间
    private String updated_at;
    //审核人
    @SerializedName("audit_user_name")
    private String auditUserName;
    //审核备注
    @SerializedName("audit_remark")
    private String auditRemark;
    //审核状态
    @SerializedName("audit_status")
    private int auditStatus;
    //    审核时间
    @SerializedName("audit_at")
    private String auditTime;
    //是否允许编辑
    @SerializedName("is_allow_edit")
    private int isAllowEdit = 1;
    // 审核状态名称
    @SerializedName("audit_status_name")
    private String auditStatusName;
    //拜访来源  1补签,2钉钉拜访
    private int source;
    //拜访时间
    @SerializedName("time_interval")
    private String timeInterval;
    //拜访原合同企业名称
    @SerializedName("pre_corporate_name")
    private String preCorporateName;
    //拜访间隔
    @SerializedName("visit_interval")
    private String visitInterval;
    //拜访间隔时间 1：正常，2：过短
    @SerializedName("visit_interval_short_status")
    private int visitIntervalShortStatus;
    //拜访原因
    @SerializedName("visit_interval_short_reason")
    private String visitIntervalShortReason;
    //拜访时间 1：正常，2：过短
    @SerializedName("visit_short_status")
    private int visitShortStatus;
    //拜访过短原因
    @SerializedName("short_visit_reason")
    private String shortVisitReason;

    //非结构化数据--json

    //   相关订单
    private String order_correlation;
    //   竟品报备
    private String  competition_report;
    //   活动上报
    private String activity_report;
    //   商品陈列
    private String commodity_display;
    //   门头照片
    private String shop_photograph;
    //   门头照片--创建时间
    private String shop_photograph_time;

    /**
     * Order, competition, activity and commodity data each arrive as one String and are returned
     * untouched; whatever structure they carry is decoded by callers, and null comes back when the
     * key was absent.
     */
    public String getActivity_report() {
        return activity_report;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Longitude and latitude share one String for each stage (begin, arrive, end); this class
     * never splits or checks them, so the format is whatever was received.
     */
    public String getArrive_longitude_latitude() {
        return arrive_longitude_latitude;
    }

    public String getArrive_visit_address() {
        return arrive_visit_address;
    }

    /**
     * Begin, arrive and end times are separate strings; their order is not enforced, and any of
     * them may be null if its key was missing.
     */
    public String getArrive_visit_time() {
        return arrive_visit_time;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    /**
     * Raw audit code with no boolean view; the display text sits separately in auditStatusName and
     * is not derived from this number here.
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

    /**
     * Codes per the field comment are 1 old customer and 2 new customer; company_typename carries
     * the label independently, so the two can differ if the source sends differing values.
     */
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

    /**
     * The contract id is a String while id is an int, so it keeps leading zeros and is null rather
     * than 0 when missing.
     */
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
     * Raw edit flag; isAllowEdit gives the boolean reading.
     */
    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    public int getMember_id() {
        return member_id;
    }

    /**
     * Duration of the voice note as an int, with no unit stated here; it is 0 when absent, and
     * notes_voice_path is then null.
     */
    public int getNotes_voice_duration() {
        return notes_voice_duration;
    }

    public String getNotes_voice_path() {
        return notes_voice_path;
    }

    public String getOrder_correlation() {
        return order_correlation;
    }

    /**
     * Earlier contract company name, kept apart from corporate_name; both are plain strings, and
     * either may be null.
     */
    public String getPreCorporateName() {
        return preCorporateName;
    }

    /**
     * The photo text and its creation time are separate fields; setting one does not update the
     * other.
     */
    public String getShop_photograph() {
        return shop_photograph;
    }

    public String getShop_photograph_time() {
        return shop_photograph_time;
    }

    public String getShortVisitReason() {
        return shortVisitReason;
    }

    /**
     * Source codes 1 and 2 per the field comment; 0 means the key was not received or was sent as
     * 0.
     */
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

    /**
     * The interval is text, distinct from visitIntervalShortStatus, which holds the coded verdict;
     * the reason text sits in visitIntervalShortReason.
     */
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

    /**
     * Notes text has its own time in visit_notes_time plus a separate voice path and duration;
     * none of these are linked by code here.
     */
    public String getVisit_notes() {
        return visit_notes;
    }

    public String getVisit_notes_time() {
        return visit_notes_time;
    }
    /**
     * The field starts at 1, and Gson runs the implicit no-argument constructor, so a payload
     * without is_allow_edit still reads as editable; only an explicit value other than 1 turns
     * this false. Example: is_allow_edit sent as 0 gives false, while a payload lacking the key
     * gives true.
     */
    public boolean isAllowEdit(){
        return isAllowEdit == 1;
    }
    /**
     * True only for code 2, the too-short case; 1 and an absent 0 both give false, so a missing
     * key reads as not short.
     */
    public boolean isVisitIntervalShortStatus(){
        return visitIntervalShortStatus == 2;
    }

    /**
     * Same rule applied to the visit length code; the matching reason text is in shortVisitReason.
     */
    public boolean isVisitShortStatus(){
        return visitShortStatus == 2;
    }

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
     * Overrides the default of 1; passing 0 makes isAllowEdit return false.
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

    /**
     * Stores the given text as is, with no check that it is well-formed JSON.
     */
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

    public void setVisit_notes(String visit_notes) {
        this.visit_notes = visit_notes;
    }

    /**
     * Like every setter here it stores the value with no check, so null or empty strings pass
     * straight through.
     */
    public void setVisit_notes_time(String visit_notes_time) {
        this.visit_notes_time = visit_notes_time;
    }
}
