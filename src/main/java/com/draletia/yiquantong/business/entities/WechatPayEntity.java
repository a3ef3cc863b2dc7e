/*
 * Holds the WeChat Pay order parameters that Gson reads from the server response. There are no
 * setters, so every value comes from deserialization, and each value is read through its getter.
 */
package com.draletia.yiquantong.business.entities;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付下单参数，原样交给微信 SDK 的 PayReq。
 */
public class WechatPayEntity {

    private String appid;
    private String mch_id;
    private String prepay_id;
    private String nonce_str;
    private long timestamp;
    /**
     * The JSON key is "package", which is a Java keyword, so the field is named packageX and
     * mapped back to that key.
     */
    @SerializedName("package")
    private String packageX;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }
}
