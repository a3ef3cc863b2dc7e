/*
 * Holds a visit's start time, start address, contract count and visit id, as read by Gson from
 * JSON. Unlike the nested class of the same name in SmartVisitDetailBean, its fields use
 * SerializedName, so the Java field names can differ from the JSON keys.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.entities;

import com.google.gson.annotations.SerializedName;

public class VisitInfoBean {
    /**
     * id : 33
     * begin_visit_time : 1568165306
     * contract_nums : 0
     * intellectual_visit_id : 33
     */
    @SerializedName("id")
    private int id;

    @SerializedName("begin_visit_time")
    private String beginVisitTime;
    @SerializedName("begin_visit_address")
    private String beginVisitAddress;
    /**
     * contract_nums is mapped to contractNum and held as a String. A numeric JSON value like the
     * sample 0 arrives as "0", so callers must parse it to get a count.
     */
    @SerializedName("contract_nums")
    private String contractNum;
    @SerializedName("intellectual_visit_id")
    private String intellectualVisitId;
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBeginVisitTime() {
        return beginVisitTime;
    }

    public void setBeginVisitTime(String beginVisitTime) {
        this.beginVisitTime = beginVisitTime;
    }

    public String getBeginVisitAddress() {
        return beginVisitAddress;
    }

    public void setBeginVisitAddress(String beginVisitAddress) {
        this.beginVisitAddress = beginVisitAddress;
    }

    public String getContractNum() {
        return contractNum;
    }

    public void setContractNum(String contractNum) {
        this.contractNum = contractNum;
    }

    public String getIntellectualVisitId() {
        return intellectualVisitId;
    }

    public void setIntellectualVisitId(String intellectualVisitId) {
        this.intellectualVisitId = intellectualVisitId;
    }
}
