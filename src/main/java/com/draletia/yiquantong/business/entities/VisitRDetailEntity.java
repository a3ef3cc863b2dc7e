/*
 * Carries one visit record's detail as read from JSON. Gson's SerializedName annotations map
 * snake_case keys onto camelCase fields, while fields without an annotation, such as member_id and
 * user_id, bind to keys spelled exactly like the field. Times, coordinates, intervals and the
 * report sections all stay strings, and nothing here parses them. Integer status codes have
 * boolean helpers: isAllowEdit, isVisitIntervalShortStatus and isVisitShortStatus. The four nested
 * static classes are separate string-only beans with their own time keys, while the outer class
 * keeps commodityDisplay, competitionReport, activityReport and orderCorrelation as plain strings.
 */
package com.draletia.yiquantong.business.entities;

import com.google.gson.annotations.SerializedName;

/**
 * 拜访记录详情
 */
public class VisitRDetailEntity {
    /**
     * Fields in this group have no annotation, so renaming one also changes the JSON key it binds
     * to.
     */
    private String address;
    private String contacts;
    @SerializedName("contact_number")
    private String contactNumber;
    private String demand;
    private String describe;
    /**
     * Primitive ints read 0 when their key is absent, so an id, member_id, user_id or source of 0
     * cannot be told apart from a missing value.
     */
    private int id;
    private int member_id;
    private int user_id;
    private int source;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Filled from the key user_real_name, not from a key named creator, so getCreator returns
     * whatever is stored under user_real_name.
     */
    @SerializedName("user_real_name")
    private String creator;
    @SerializedName("contract_name")
    private String contractName;
    /**
     * Kept as a String even though the record's own id is an int, so the two identifiers need
     * different handling.
     */
    @SerializedName("contract_id")
    private String contractId;
    @SerializedName("corporate_name")
    private String corporateName;
    /**
     * The numeric code and its display text come from separate keys, and nothing here derives
     * auditStatusName from auditStatus. A record built by hand needs both set together, or it will
     * show a name that does not match its code.
     */
    @SerializedName("audit_status")
    private int auditStatus;
    @SerializedName("audit_status_name")
    private String auditStatusName;
    /**
     * Stored unchanged beside corporateName; the class neither compares nor merges the two names.
     */
    @SerializedName("pre_corporate_name")
    private String preCorporateName;
    @SerializedName("visit_notes")
    private String visitNotes;
    /**
     * 机构性质：1 代理商；2 直客
     */
    @SerializedName("company_type")
    private int companyType;
    /**
     * 机构性质名称
     */
    @SerializedName("company_typename")
    private String companyTypename;
    /** 语音时长（秒） */
    @SerializedName("notes_voice_duration")
    private int notesVoiceDuration;
    /** 语音地址 */
    @SerializedName("notes_voice_path")
    private String notesVoicePath;

    /**
     * The start and end coordinates are each held as one undivided string; this class does no
     * splitting into longitude and latitude.
     */
    @SerializedName("begin_longitude_latitude")
    private String beginLongitudeLatitude;
    @SerializedName("begin_visit_address")
    private String beginVisitAddress;
    /** 开始拜访时间 */
    @SerializedName("begin_visit_time")
    private String beginVisitTime;
    /** 结束经纬度 */
    @SerializedName("end_longitude_latitude")
    private String endLongitudeLatitude;
    /**
     * 结束拜访的地址
     */
    @SerializedName("end_visit_address")
    private String endVisitAddress;
    /** 结束拜访时间 */
    @SerializedName("end_visit_time")
    private String endVisitTime;
    /**
     * visitInterval and timeInterval stay strings, so comparing them needs parsing first. The
     * verdict that an interval is too short comes ready-made in visitIntervalShortStatus rather
     * than being computed from them.
     */
    @SerializedName("visit_interval")
    private String visitInterval;
    /**
     * 是否时间间隔过短，1否/2是
     */
    @SerializedName("visit_interval_short_status")
    private int visitIntervalShortStatus;
    /**
     * 大于过去N天的平均值（天）
     */
    @SerializedName("time_interval")
    private String timeInterval;
    /**
     * 时间间隔过短原因
     */
    @SerializedName("visit_interval_short_reason")
    private String visitIntervalShortReason;
    /**
     * 是否距离间隔过短，1否/2是
     */
    @SerializedName("visit_short_status")
    private int visitShortStatus;
    /**
     * 距离间隔过短原因
     */
    @SerializedName("short_visit_reason")
    private String shortVisitReason;


    /** 产品展示 */
    @SerializedName("commodity_display")
    private String commodityDisplay;
    /** 竞品报告 */
    @SerializedName("competition_report")
    private String competitionReport;
    /** 活动报告 */
    @SerializedName("activity_report")
    private String activityReport;
    /**
     * 订单关联
     */
    @SerializedName("order_correlation")
    private String orderCorrelation;
    /**
     * auditRemark, auditTime, auditUserName and updatedAt are plain strings taken from their keys.
     * Note that auditTime reads the key audit_at, not audit_time.
     */
    @SerializedName("audit_remark")
    private String auditRemark;
    /** 门店照片 */
    @SerializedName("shop_photograph")
    private String shopPhotograph;
    /** 审核时间 */
    @SerializedName("audit_at")
    private String auditTime;
    @SerializedName("audit_user_name")
    private String auditUserName;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * 是否允许编辑（1 是 2 否）
     */
    @SerializedName("is_allow_edit")
    private int isAllowEdit = 1;

    public String getActivityReport() {
        return activityReport;
    }

    public String getAddress() {
        return address;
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

    public String getBeginLongitudeLatitude() {
        return beginLongitudeLatitude;
    }

    public String getBeginVisitAddress() {
        return beginVisitAddress;
    }

    public String getBeginVisitTime() {
        return beginVisitTime;
    }

    public String getCommodityDisplay() {
        return commodityDisplay;
    }

    public int getCompanyType() {
        return companyType;
    }

    public String getCompanyTypename() {
        return companyTypename;
    }

    public String getCompetitionReport() {
        return competitionReport;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getContacts() {
        return contacts;
    }

    public String getContractId() {
        return contractId;
    }

    public String getContractName() {
        return contractName;
    }

    public String getCorporateName() {
        return corporateName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreator() {
        return creator;
    }

    public String getDemand() {
        return demand;
    }

    public String getDescribe() {
        return describe;
    }

    public String getEndLongitudeLatitude() {
        return endLongitudeLatitude;
    }

    public String getEndVisitAddress() {
        return endVisitAddress;
    }

    public String getEndVisitTime() {
        return endVisitTime;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the raw code; isAllowEdit gives the boolean view of the same field.
     */
    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    public int getMember_id() {
        return member_id;
    }

    public int getNotesVoiceDuration() {
        return notesVoiceDuration;
    }

    public String getNotesVoicePath() {
        return notesVoicePath;
    }

    public String getOrderCorrelation() {
        return orderCorrelation;
    }

    public String getPreCorporateName() {
        return preCorporateName;
    }

    public String getShopPhotograph() {
        return shopPhotograph;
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

    public String getUpdatedAt() {
        return updatedAt;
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

    public String getVisitNotes() {
        return visitNotes;
    }

    public int getVisitShortStatus() {
        return visitShortStatus;
    }

    /**
     * True only for 1. The field starts at 1, so an object made with the default constructor
     * counts as editable until another value is stored. For example, setIsAllowEdit(2) makes this
     * false, and so does 0.
     */
    public boolean isAllowEdit() {
        return isAllowEdit == 1;
    }

    /**
     * True only for 2. A stored 1 reads false, and so does an untouched field, which holds 0.
     */
    public boolean isVisitIntervalShortStatus() {
        return visitIntervalShortStatus == 2;
    }

    /**
     * Same mapping as isVisitIntervalShortStatus, applied to the distance check: 2 gives true,
     * while 1 or 0 give false.
     */
    public boolean isVisitShortStatus() {
        return visitShortStatus == 2;
    }

    public void setActivityReport(String activityReport) {
        this.activityReport = activityReport;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public void setBeginLongitudeLatitude(String beginLongitudeLatitude) {
        this.beginLongitudeLatitude = beginLongitudeLatitude;
    }

    public void setBeginVisitAddress(String beginVisitAddress) {
        this.beginVisitAddress = beginVisitAddress;
    }

    public void setBeginVisitTime(String beginVisitTime) {
        this.beginVisitTime = beginVisitTime;
    }

    public void setCommodityDisplay(String commodityDisplay) {
        this.commodityDisplay = commodityDisplay;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public void setCompanyTypename(String companyTypename) {
        this.companyTypename = companyTypename;
    }

    public void setCompetitionReport(String competitionReport) {
        this.competitionReport = competitionReport;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setCorporateName(String corporateName) {
        this.corporateName = corporateName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setEndLongitudeLatitude(String endLongitudeLatitude) {
        this.endLongitudeLatitude = endLongitudeLatitude;
    }

    public void setEndVisitAddress(String endVisitAddress) {
        this.endVisitAddress = endVisitAddress;
    }

    public void setEndVisitTime(String endVisitTime) {
        this.endVisitTime = endVisitTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stores any code as given, with no check that limits it to 1 or 2; isAllowEdit treats every
     * value other than 1 as not editable.
     */
    public void setIsAllowEdit(int isAllowEdit) {
        this.isAllowEdit = isAllowEdit;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public void setNotesVoiceDuration(int notesVoiceDuration) {
        this.notesVoiceDuration = notesVoiceDuration;
    }

    public void setNotesVoicePath(String notesVoicePath) {
        this.notesVoicePath = notesVoicePath;
    }

    public void setOrderCorrelation(String orderCorrelation) {
        this.orderCorrelation = orderCorrelation;
    }

    public void setPreCorporateName(String preCorporateName) {
        this.preCorporateName = preCorporateName;
    }

    public void setShopPhotograph(String shopPhotograph) {
        this.shopPhotograph = shopPhotograph;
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

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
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

    public void setVisitNotes(String visitNotes) {
        this.visitNotes = visitNotes;
    }

    public void setVisitShortStatus(int visitShortStatus) {
        this.visitShortStatus = visitShortStatus;
    }

    /**
     * String-only bean. Only orderCorrelationTime is renamed, from order_correlation_time, while
     * describe, num and platform bind to keys with the same names. num is text, so no count is
     * checked here.
     */
    public static class OrderCorrelationBean {

        private String describe;
        private String num;
        @SerializedName("order_correlation_time")
        private String orderCorrelationTime;
        private String platform;

        public String getDescribe() {
            return describe;
        }

        public String getNum() {
            return num;
        }

        public String getOrderCorrelationTime() {
            return orderCorrelationTime;
        }

        public String getPlatform() {
            return platform;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setOrderCorrelationTime(String orderCorrelationTime) {
            this.orderCorrelationTime = orderCorrelationTime;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }
    }

    /**
     * String-only bean. activityReportTime maps from activity_report_time, but startTime and
     * endTime have no annotation. They therefore bind to the camelCase keys startTime and endTime
     * as spelled, not to snake_case keys.
     */
    public static class ActivityReportBean {

        @SerializedName("activity_report_time")
        private String activityReportTime;
        private String describe;
        private String endTime;
        /**
         * photos is a single string; no list is built from it here.
         */
        private String photos;
        private String startTime;
        private String theme;
        private String type;

        public String getActivityReportTime() {
            return activityReportTime;
        }

        public String getDescribe() {
            return describe;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getPhotos() {
            return photos;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTheme() {
            return theme;
        }

        public String getType() {
            return type;
        }

        public void setActivityReportTime(String activityReportTime) {
            this.activityReportTime = activityReportTime;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setPhotos(String photos) {
            this.photos = photos;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * String-only bean. competitionReportTime comes from competition_report_time, and brand,
     * explain, name and photos bind to keys spelled like the fields.
     */
    public static class CompetitionReportBean {

        private String brand;
        @SerializedName("competition_report_time")
        private String competitionReportTime;
        private String explain;
        private String name;
        private String photos;

        public String getBrand() {
            return brand;
        }

        public String getCompetitionReportTime() {
            return competitionReportTime;
        }

        public String getExplain() {
            return explain;
        }

        public String getName() {
            return name;
        }

        public String getPhotos() {
            return photos;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setCompetitionReportTime(String competitionReportTime) {
            this.competitionReportTime = competitionReportTime;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhotos(String photos) {
            this.photos = photos;
        }
    }

    /**
     * String-only bean. commodityDisplayTime comes from commodity_display_time, and the other
     * fields map by their own names. price is a string, so no numeric parsing or checking happens
     * here.
     */
    public static class CommodityDisplayEntity {
        @SerializedName("commodity_display_time")
        private String commodityDisplayTime;
        /** 实际效果 */
        private String effect;
        /** 品牌反馈 */
        private String feedback;
        /** 机型名称 */
        private String name;
        /** 商品照 */
        private String photos;
        /** 价格 */
        private String price;

        public String getCommodityDisplayTime() {
            return commodityDisplayTime;
        }

        public String getEffect() {
            return effect;
        }

        public String getFeedback() {
            return feedback;
        }

        public String getName() {
            return name;
        }

        public String getPhotos() {
            return photos;
        }

        public String getPrice() {
            return price;
        }

        public void setCommodityDisplayTime(String commodityDisplayTime) {
            this.commodityDisplayTime = commodityDisplayTime;
        }

        public void setEffect(String effect) {
            this.effect = effect;
        }

        public void setFeedback(String feedback) {
            this.feedback = feedback;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhotos(String photos) {
            this.photos = photos;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
