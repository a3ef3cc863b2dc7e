/*
 * Holds one smart-visit entry as Gson reads it: ids and contact details for two people (the
 * top_user_* and user_* fields), when the visit starts, a status code with its display name, and
 * how many customers it covers. Dates, times and the interval are kept as the server's strings and
 * are never parsed here. The class has no behaviour beyond its getters and setters.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.entities;

import com.google.gson.annotations.SerializedName;

/**
 * 签撤
 */
public class SmartVisitBean {
    /**
     * Bound to the key id by its field name; a missing id leaves 0.
     */
    private int id;
    @SerializedName("top_user_id")
    private int topUserId;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("top_user_enterprise")
    private String topUserEnterprise;
    @SerializedName("top_user_real_name")
    private String topUserRealName;
    /**
     * Phone numbers stay strings, so leading zeros or symbols survive.
     */
    @SerializedName("top_user_mobile")
    private String topUserMobile;
    @SerializedName("user_real_name")
    private String userRealName;
    @SerializedName("user_mobile")
    private String userMobile;
    /**
     * The date and the time arrive as separate strings; combining or formatting them is left to
     * callers.
     */
    @SerializedName("begin_visit_date")
    private String beginVisitDate;
    @SerializedName("begin_visit_time")
    private String beginVisitTime;
    @SerializedName("time_interval")
    private String timeInterval;
    /**
     * The numeric status and status_name are stored side by side, so a screen can show the
     * server's text without mapping codes itself. This class does not check that the two agree.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("status_name")
    private String statusName;
    /**
     * Read from visits_customer_nums. Like the other int fields, it is 0 when the key is missing.
     */
    @SerializedName("visits_customer_nums")
    private int visitsCustomerNum;

    public String getBeginVisitDate() {
        return beginVisitDate;
    }

    public String getBeginVisitTime() {
        return beginVisitTime;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public String getTopUserEnterprise() {
        return topUserEnterprise;
    }

    public int getTopUserId() {
        return topUserId;
    }

    public String getTopUserMobile() {
        return topUserMobile;
    }

    public String getTopUserRealName() {
        return topUserRealName;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public int getVisitsCustomerNum() {
        return visitsCustomerNum;
    }

    public void setBeginVisitDate(String beginVisitDate) {
        this.beginVisitDate = beginVisitDate;
    }

    public void setBeginVisitTime(String beginVisitTime) {
        this.beginVisitTime = beginVisitTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public void setTopUserEnterprise(String topUserEnterprise) {
        this.topUserEnterprise = topUserEnterprise;
    }

    public void setTopUserId(int topUserId) {
        this.topUserId = topUserId;
    }

    public void setTopUserMobile(String topUserMobile) {
        this.topUserMobile = topUserMobile;
    }

    public void setTopUserRealName(String topUserRealName) {
        this.topUserRealName = topUserRealName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public void setVisitsCustomerNum(int visitsCustomerNum) {
        this.visitsCustomerNum = visitsCustomerNum;
    }
}
