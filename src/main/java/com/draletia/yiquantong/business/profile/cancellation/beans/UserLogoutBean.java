/*
 * Holds one row of the cancellation list, filled by Gson, with getters and setters that only read
 * or write fields. Most JSON keys come from @SerializedName. id has no annotation, so it is
 * matched by its own name, and a missing numeric key leaves 0.
 */
package com.draletia.yiquantong.business.profile.cancellation.beans;

import com.google.gson.annotations.SerializedName;

/**
 * @name 用户注销列表
 */
public class UserLogoutBean {


    /**
     * commerce_name : 商户名称
     * commerce_site_id : 站点名称
     * id : 用户注销ID
     * logout_status_name : 状态名称
     * logout_type_id : 注销类型
     * logout_type_id_name : 注销类型名称
     * submit_at : 申请时间
     * logout_status_color : 状态颜色
     */

    @SerializedName("commerce_name")
    private String commerceName;
    /**
     * Kept as a String, unlike the two int ids in this class, so it must be parsed before any
     * numeric comparison.
     */
    @SerializedName("commerce_site_id")
    private String commerceSiteId;
    private int id;
    @SerializedName("logout_status_name")
    private String logoutStatusName;
    /**
     * The field name differs from its key: JSON logout_status_color fills logoutStatusNameColor.
     * Renaming the field or getter does not change the key it reads.
     */
    @SerializedName("logout_status_color")
    private String logoutStatusNameColor;
    /**
     * Numeric type code that pairs with the text in logoutTypeIdName. The two are read
     * independently and nothing here checks that they agree.
     */
    @SerializedName("logout_type_id")
    private int logoutTypeId;
    @SerializedName("logout_type_id_name")
    private String logoutTypeIdName;
    @SerializedName("submit_at")
    private String submitAt;

    public String getCommerceName() {
        return commerceName;
    }

    public String getCommerceSiteId() {
        return commerceSiteId;
    }

    public int getId() {
        return id;
    }

    public String getLogoutStatusName() {
        return logoutStatusName;
    }

    public String getLogoutStatusNameColor() {
        return logoutStatusNameColor;
    }

    public int getLogoutTypeId() {
        return logoutTypeId;
    }

    public String getLogoutTypeIdName() {
        return logoutTypeIdName;
    }

    public String getSubmitAt() {
        return submitAt;
    }

    public void setCommerceName(String commerceName) {
        this.commerceName = commerceName;
    }

    public void setCommerceSiteId(String commerceSiteId) {
        this.commerceSiteId = commerceSiteId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogoutStatusName(String logoutStatusName) {
        this.logoutStatusName = logoutStatusName;
    }

    public void setLogoutStatusNameColor(String logoutStatusNameColor) {
        this.logoutStatusNameColor = logoutStatusNameColor;
    }

    public void setLogoutTypeId(int logoutTypeId) {
        this.logoutTypeId = logoutTypeId;
    }

    public void setLogoutTypeIdName(String logoutTypeIdName) {
        this.logoutTypeIdName = logoutTypeIdName;
    }

    public void setSubmitAt(String submitAt) {
        this.submitAt = submitAt;
    }
}
