/*
 * Holds one phone-number change record that Gson fills from the JSON keys pre_info, aft_info and
 * created_at, with plain getters and setters. ModifyPhoneHistoryFragment uses it as its list item
 * type.
 */
package com.draletia.yiquantong.business.profile.security.beans;

import com.google.gson.annotations.SerializedName;

public class ModifyPhoneBean {
    @SerializedName("pre_info")
    private String preInfo;
    @SerializedName("aft_info")
    private String aftInfo;

    public String getAftInfo() {
        return aftInfo;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getPreInfo() {
        return preInfo;
    }

    /**
     * Declared after the getters, but Gson maps it by its annotation, so field order does not
     * affect parsing.
     */
    @SerializedName("created_at")
    private String createdAt;

    public void setAftInfo(String aftInfo) {
        this.aftInfo = aftInfo;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setPreInfo(String preInfo) {
        this.preInfo = preInfo;
    }
}
