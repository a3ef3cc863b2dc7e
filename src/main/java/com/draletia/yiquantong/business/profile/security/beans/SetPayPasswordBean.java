/*
 * Carries the server's is_set_pay_pwd flag as an int and exposes it as a boolean.
 */
package com.draletia.yiquantong.business.profile.security.beans;

import com.google.gson.annotations.SerializedName;

/**
 * 设置支付密码bean
 */

public class SetPayPasswordBean {
    @SerializedName("is_set_pay_pwd")
    private int isSetPayPwd;

    /**
     * Only the value 1 counts as set; 0, 2 or any other number returns false.
     */
    public boolean isSetPayPwd() {
        return isSetPayPwd == 1;
    }

    public void setIsSetPayPwd(int isSetPayPwd) {
        this.isSetPayPwd = isSetPayPwd;
    }
}
