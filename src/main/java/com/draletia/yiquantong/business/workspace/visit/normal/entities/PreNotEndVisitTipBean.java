/*
 * A Gson-mapped response with five fields and no logic beyond getters, setters and one flag test;
 * CustomerSearchFragment.checkPreNotEndVisit requests it for a single customer. Unlike
 * FindShortEndVisitExpBean, it does not implement Parcelable.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.entities;

import com.google.gson.annotations.SerializedName;

public class PreNotEndVisitTipBean {

    @SerializedName("allow_tip_flag")
    private int allowTipFlag;
    @SerializedName("have_time")
    private String haveTime;
    @SerializedName("have_time_min")
    private String haveTimeMin;
    @SerializedName("have_time_str")
    private String haveTimeStr;
    @SerializedName("visit_detail_id")
    private String visitDetailId;

    public int getAllowTipFlag() {
        return allowTipFlag;
    }

    /**
     * Only 2 counts as allowed, the same rule FindShortEndVisitExpBean uses for the same JSON key.
     * The raw number is still available from getAllowTipFlag.
     */
    public boolean isAllowTipFlag() {
        return allowTipFlag == 2;
    }

    public String getHaveTime() {
        return haveTime;
    }

    public String getHaveTimeMin() {
        return haveTimeMin;
    }

    public String getHaveTimeStr() {
        return haveTimeStr;
    }

    public String getVisitDetailId() {
        return visitDetailId;
    }

    public void setAllowTipFlag(int allowTipFlag) {
        this.allowTipFlag = allowTipFlag;
    }

    public void setHaveTime(String haveTime) {
        this.haveTime = haveTime;
    }

    public void setHaveTimeMin(String haveTimeMin) {
        this.haveTimeMin = haveTimeMin;
    }

    public void setHaveTimeStr(String haveTimeStr) {
        this.haveTimeStr = haveTimeStr;
    }

    public void setVisitDetailId(String visitDetailId) {
        this.visitDetailId = visitDetailId;
    }
}
