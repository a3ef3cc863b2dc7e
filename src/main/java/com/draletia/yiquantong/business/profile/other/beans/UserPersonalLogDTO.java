/*
 * Wraps the list of real-name certification records that Gson reads from the key "list". Each
 * record here exposes only its created_at time string.
 */
package com.draletia.yiquantong.business.profile.other.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 实名认证记录列表。
 */
public class UserPersonalLogDTO {

    private List<UserPersonalLogBean> list;

    public List<UserPersonalLogBean> getList() {
        return list;
    }

    /**
     * 一条实名认证记录。
     */
    public static class UserPersonalLogBean {

        @SerializedName("created_at")
        private String createdAt;

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
