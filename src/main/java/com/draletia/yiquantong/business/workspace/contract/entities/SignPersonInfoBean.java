/*
 * Holds the identity and signing-time strings that Gson reads from the personal_info object nested
 * in the contract info, each with a plain getter and setter.
 */
package com.draletia.yiquantong.business.workspace.contract.entities;

import com.google.gson.annotations.SerializedName;

public class SignPersonInfoBean {

    @SerializedName("server_id_no")
    private String serverIdNo;
    @SerializedName("server_mobile")
    private String serverMobile;
    @SerializedName("server_real_name")
    private String serverRealName;
    /**
     * Uses the same sign_time key as the party record, but here it belongs to the person object
     * rather than to a party.
     */
    @SerializedName("sign_time")
    private String signTime;

    public String getServerIdNo() {
        return serverIdNo;
    }

    public String getServerMobile() {
        return serverMobile;
    }

    public String getServerRealName() {
        return serverRealName;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setServerIdNo(String serverIdNo) {
        this.serverIdNo = serverIdNo;
    }

    public void setServerMobile(String serverMobile) {
        this.serverMobile = serverMobile;
    }

    public void setServerRealName(String serverRealName) {
        this.serverRealName = serverRealName;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }
}
