/*
 * Holds two strings that Gson fills from the JSON keys user_bank_id and is_log through
 * @SerializedName, with plain getters and setters and no checks on either value.
 */
package com.draletia.yiquantong.business.profile.other.beans;

import com.google.gson.annotations.SerializedName;

public class UserCommerceBean {
    @SerializedName("user_bank_id")
    private String userBankId;

    @SerializedName("is_log")
    private String isLog;

    public String getIsLog() {
        return isLog;
    }

    public String getUserBankId() {
        return userBankId;
    }

    public void setIsLog(String isLog) {
        this.isLog = isLog;
    }

    public void setUserBankId(String userBankId) {
        this.userBankId = userBankId;
    }
}
