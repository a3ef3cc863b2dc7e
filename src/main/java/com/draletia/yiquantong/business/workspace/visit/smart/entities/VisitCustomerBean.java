/*
 * Describes one customer stop in a visit, filled by Gson from JSON: the visit start, the customer
 * and contract references, and the note status. Two derived checks, hasFillContent and isPrivate,
 * read the int codes visit_note_status and source; every other method stores or returns one field
 * as it is. Absent keys leave the ints at 0 and the Strings at null, and 0 makes both checks
 * false.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.entities;

import com.google.gson.annotations.SerializedName;

/**
 * @description : 智能拜访关联客户信息
 */
public class VisitCustomerBean {

    /**
     * The only numeric id. The ids that link to the visit, the contract, the customer list and the
     * record are all Strings.
     */
    @SerializedName("id")
    private int id;
    /**
     * begin_visit_address : 0
     * time_interval : 12:29——12:55
     * intellectual_visit_id : 33
     * contract_id : 9
     * intellectual_visit_customer_lists_id : 28
     * begin_visit_time : 1568164160
     * visit_note_status : 0
     */

    @SerializedName("begin_longitude_latitude")
    private String beginLongitudeLatitude;
    /**
     * Held as a String. The sample value 0 is a JSON number, and Gson's String reading turns it
     * into the text "0".
     */
    @SerializedName("begin_visit_address")
    private String beginVisitAddress;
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
    @SerializedName("intellectual_visit_customer_lists_id")
    private String intellectualVisitCustomerListsId;
    /**
     * A String here, while RecordBean maps the same key to a long, so this value needs parsing
     * before any arithmetic with record times.
     */
    @SerializedName("begin_visit_time")
    private String beginVisitTime;
    @SerializedName("visit_note_status")
    private int visitNoteStatus;
    /**
     * Separate text sent with the status. It is not computed from visitNoteStatus, so the two can
     * disagree if only one is set.
     */
    @SerializedName("visit_note_status_name")
    private String visitNoteStatusName;
    @SerializedName("source")
    private int source;
    @SerializedName("member_id")
    private String memberId;
    @SerializedName("poi_id")
    private String poiId;
    /**
     * Links this customer stop to a record id, again as a String.
     */
    @SerializedName("intellectual_visit_details_records_id")
    private String intellectualVisitDetailsRecordsId;

    /**
     * True only when visitNoteStatus is exactly 2. The sample status 0 and a missing key both give
     * false.
     */
    public boolean hasFillContent() {
        return 2 == visitNoteStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * 是否是私客
     */
    public boolean isPrivate() {
        // Follows the same rule as RecordBean.isPrivate: only source 1 counts, so 0, 2 or an
        // absent key give false.
        return source == 1;
    }

    public String getBeginLongitudeLatitude() {
        return beginLongitudeLatitude;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setBeginLongitudeLatitude(String beginLongitudeLatitude) {
        this.beginLongitudeLatitude = beginLongitudeLatitude;
    }

    public String getBeginVisitAddress() {
        return beginVisitAddress;
    }

    public void setBeginVisitAddress(String beginVisitAddress) {
        this.beginVisitAddress = beginVisitAddress;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public String getIntellectualVisitId() {
        return intellectualVisitId;
    }

    public void setIntellectualVisitId(String intellectualVisitId) {
        this.intellectualVisitId = intellectualVisitId;
    }

    public String getCorporateName() {
        return corporateName;
    }

    public void setCorporateName(String corporateName) {
        this.corporateName = corporateName;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getIntellectualVisitCustomerListsId() {
        return intellectualVisitCustomerListsId;
    }

    public void setIntellectualVisitCustomerListsId(String intellectualVisitCustomerListsId) {
        this.intellectualVisitCustomerListsId = intellectualVisitCustomerListsId;
    }

    public String getBeginVisitTime() {
        return beginVisitTime;
    }

    public void setBeginVisitTime(String beginVisitTime) {
        this.beginVisitTime = beginVisitTime;
    }

    public int getVisitNoteStatus() {
        return visitNoteStatus;
    }

    public void setVisitNoteStatus(int visitNoteStatus) {
        this.visitNoteStatus = visitNoteStatus;
    }

    public String getVisitNoteStatusName() {
        return visitNoteStatusName;
    }

    public void setVisitNoteStatusName(String visitNoteStatusName) {
        this.visitNoteStatusName = visitNoteStatusName;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getIntellectualVisitDetailsRecordsId() {
        return intellectualVisitDetailsRecordsId;
    }

    public void setIntellectualVisitDetailsRecordsId(String intellectualVisitDetailsRecordsId) {
        this.intellectualVisitDetailsRecordsId = intellectualVisitDetailsRecordsId;
    }
}
