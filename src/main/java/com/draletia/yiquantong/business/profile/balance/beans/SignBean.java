/*
 * Carries the signing page URL that Gson reads from the JSON key sign_url.
 */
package com.draletia.yiquantong.business.profile.balance.beans;

import com.google.gson.annotations.SerializedName;

/**
 * 签约页面地址
 */
public class SignBean {

    @SerializedName("sign_url")
    private String signUrl;

    public String getSignUrl() {
        return signUrl;
    }
}
