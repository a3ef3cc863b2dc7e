/*
 * Maps a visit-detail JSON response onto plain Java objects that Gson fills by reflection. The
 * root holds one visit header and a list of per-contract entries, and each entry holds its own
 * list of visit records. The getters and setters only carry values in and out; nothing here
 * validates, sorts or links the three levels. A key missing from the JSON leaves ints and longs at
 * 0 and objects and lists at null, so callers reading details or records must allow for null. The
 * same visit times are typed differently across levels: String in the header and long in each
 * record.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @description : 智能拜访详情
 */
public class SmartVisitDetailBean {

    /**
     * The type is the nested VisitInfoBean below, not the top-level class of the same name in this
     * package, because a member class shadows it inside this file. The field has no
     * SerializedName, so with Gson's default naming the JSON key is visit_info exactly.
     */
    private VisitInfoBean visit_info;
    /**
     * Holds one entry per contract, and is null rather than empty when the details key is absent.
     */
    private List<DetailsBean> details;

    public VisitInfoBean getVisitInfo() {
        return visit_info;
    }

    public void setVisitInfo(VisitInfoBean visit_info) {
        this.visit_info = visit_info;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this bean.
     */
    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /**
     * Header of the visit. None of its fields carries SerializedName, so the snake_case field
     * names themselves are the JSON keys. Times are Strings here, so an empty value like
     * end_visit_time in the sample loads with no parse step.
     */
    public static class VisitInfoBean {
        /**
         * id : 37
         * begin_visit_time : 1568173134
         * created_at : 一天前
         * status : 1
         * end_visit_time :
         * time_interval :
         */

        private int id;
        private String begin_visit_time;
        private String created_at;
        /**
         * The sample does not list user_real_name; when the key is missing the value stays null.
         */
        private String user_real_name;
        /**
         * Kept as a bare int with no meaning attached in this class. An absent key reads as 0, the
         * same as a sent 0.
         */
        private int status;
        private String end_visit_time;
        private String time_interval;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBeginVisitTime() {
            return begin_visit_time;
        }

        public void setBeginVisitTime(String begin_visit_time) {
            this.begin_visit_time = begin_visit_time;
        }

        public String getCreatedAt() {
            return created_at;
        }

        public void setCreatedAt(String created_at) {
            this.created_at = created_at;
        }

        public String getUserRealName() {
            return user_real_name;
        }

        public void setUserRealName(String user_real_name) {
            this.user_real_name = user_real_name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getEndVisitTime() {
            return end_visit_time;
        }

        public void setEndVisitTime(String end_visit_time) {
            this.end_visit_time = end_visit_time;
        }

        public String getTimeInterval() {
            return time_interval;
        }

        public void setTimeInterval(String time_interval) {
            this.time_interval = time_interval;
        }
    }

    /**
     * Groups the records of one contract. contract_id is an int here but a String in RecordBean,
     * so matching a record to its group needs a conversion such as String.valueOf or
     * Integer.parseInt.
     */
    public static class DetailsBean {
        /**
         * contract_id : 2
         * contract_name : 测试
         * demand : 饭牛位于
         */

        @SerializedName("contract_id")
        private int contractId;
        @SerializedName("contract_name")
        private String contractName;
        @SerializedName("demand")
        private String demand;
        /**
         * records is not in the sample; when it is absent the list is null, so check for null
         * before iterating.
         */
        @SerializedName("records")
        private List<RecordBean> records;

        public int getContractId() {
            return contractId;
        }

        public void setContractId(int contractId) {
            this.contractId = contractId;
        }

        public String getContractName() {
            return contractName;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public String getDemand() {
            return demand;
        }

        public void setDemand(String demand) {
            this.demand = demand;
        }

        public List<RecordBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordBean> records) {
            this.records = records;
        }
    }

    /**
     * One visit to a customer under a contract. The begin, end and notes times are longs, matching
     * the whole numbers in the sample, while all the ids pointing to other objects are Strings;
     * only id itself is an int.
     */
    public static class RecordBean {
        /**
         * id : 3
         * begin_visit_time : 1567816143
         * end_visit_time : 1567816771
         * time_interval : 10:40——10:51
         * intellectual_visit_id : 1
         * contract_id : 2
         * intellectual_visit_details_id : 1
         * intellectual_visit_customer_lists_id : 2
         * visit_notes_time : 1567816787
         * visit_note_status : 2
         */

        private int id;
        /**
         * A long, unlike the String begin time in the header; a missing key leaves 0.
         */
        @SerializedName("begin_visit_time")
        private long beginVisitTime;
        /**
         * Stays 0 when end_visit_time is absent, so from this field alone a record with no end
         * time looks the same as one whose end is 0.
         */
        @SerializedName("end_visit_time")
        private long endVisitTime;
        /**
         * The coordinates arrive as a single String; this class neither splits nor parses it.
         */
        @SerializedName("begin_longitude_latitude")
        private String beginLongitudeLatitude;
        @SerializedName("end_longitude_latitude")
        private String endLongitudeLatitude;
        @SerializedName("begin_visit_address")
        private String beginVisitAddress;
        @SerializedName("end_visit_address")
        private String endVisitAddress;
        /**
         * Preformatted range text, such as 10:40——10:51 in the sample. It is not computed from the
         * two long times above, so it can differ from them if only one side is set.
         */
        @SerializedName("time_interval")
        private String timeInterval;
        @SerializedName("intellectual_visit_id")
        private String intellectualVisitId;
        @SerializedName("corporate_name")
        private String corporateName;
        @SerializedName("customer_address")
        private String customerAddress;
        @SerializedName("contract_id")
        private String contractId;
        @SerializedName("intellectual_visit_details_id")
        private String intellectualVisitDetailsId;
        @SerializedName("intellectual_visit_customer_lists_id")
        private String intellectualVisitCustomerListsId;
        @SerializedName("visit_notes_time")
        private long visitNotesTime;
        /**
         * Status code stored as it arrives; VisitCustomerBean reads the same key and treats 2 as
         * filled content.
         */
        @SerializedName("visit_note_status")
        private int visitNoteStatus;
        /**
         * 拜访记录来源：0：正常拜访，1：私客拜访,2 签到
         */
        @SerializedName("source")
        private int source;
        /**
         * Held as a long here, while VisitNotesBean holds the same shop_photograph_time key as an
         * int.
         */
        @SerializedName("shop_photograph_time")
        private long shopPhotographTime;

        /**
         * True only for source 1. Source 0, source 2 and a missing key (read as 0) all give false,
         * so a sign-in record is not private.
         */
        public boolean isPrivate() {
            return source == 1;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getBeginVisitTime() {
            return beginVisitTime;
        }

        public void setBeginVisitTime(long begin_visit_time) {
            this.beginVisitTime = begin_visit_time;
        }

        public long getEndVisitTime() {
            return endVisitTime;
        }

        public void setEndVisitTime(long end_visit_time) {
            this.endVisitTime = end_visit_time;
        }

        public String getBeginLongitudeLatitude() {
            return beginLongitudeLatitude;
        }

        public void setBeginLongitudeLatitude(String begin_longitude_latitude) {
            this.beginLongitudeLatitude = begin_longitude_latitude;
        }

        public String getEndLongitudeLatitude() {
            return endLongitudeLatitude;
        }

        public void setEndLongitudeLatitude(String end_longitude_latitude) {
            this.endLongitudeLatitude = end_longitude_latitude;
        }

        public String getBeginVisitAddress() {
            return beginVisitAddress;
        }

        public void setBeginVisitAddress(String begin_visit_address) {
            this.beginVisitAddress = begin_visit_address;
        }

        public String getEndVisitAddress() {
            return endVisitAddress;
        }

        public void setEndVisitAddress(String end_visit_address) {
            this.endVisitAddress = end_visit_address;
        }

        public String getTimeInterval() {
            return timeInterval;
        }

        public void setTimeInterval(String time_interval) {
            this.timeInterval = time_interval;
        }

        public String getIntellectualVisitId() {
            return intellectualVisitId;
        }

        public void setIntellectualVisitId(String intellectual_visit_id) {
            this.intellectualVisitId = intellectual_visit_id;
        }

        public String getCorporateName() {
            return corporateName;
        }

        public void setCorporateName(String corporate_name) {
            this.corporateName = corporate_name;
        }

        public String getCustomerAddress() {
            return customerAddress;
        }

        public void setCustomerAddress(String customer_address) {
            this.customerAddress = customer_address;
        }

        public String getContractId() {
            return contractId;
        }

        public void setContractId(String contract_id) {
            this.contractId = contract_id;
        }

        public String getIntellectualVisitDetailsId() {
            return intellectualVisitDetailsId;
        }

        public void setIntellectualVisitDetailsId(String intellectual_visit_details_id) {
            this.intellectualVisitDetailsId = intellectual_visit_details_id;
        }

        public String getIntellectualVisitCustomerListsId() {
            return intellectualVisitCustomerListsId;
        }

        public void setIntellectualVisitCustomerListsId(String intellectual_visit_customer_lists_id) {
            this.intellectualVisitCustomerListsId = intellectual_visit_customer_lists_id;
        }

        public long getVisitNotesTime() {
            return visitNotesTime;
        }

        public void setVisitNotesTime(long visit_notes_time) {
            this.visitNotesTime = visit_notes_time;
        }

        public int getVisitNoteStatus() {
            return visitNoteStatus;
        }

        public void setVisitNoteStatus(int visit_note_status) {
            this.visitNoteStatus = visit_note_status;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public long getShopPhotographTime() {
            return shopPhotographTime;
        }

        public void setShopPhotographTime(long shopPhotographTime) {
            this.shopPhotographTime = shopPhotographTime;
        }
    }
}
