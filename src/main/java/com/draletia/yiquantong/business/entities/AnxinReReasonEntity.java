/*
 * Wraps the reasons the server returns under anxin_re_reason_list; the list stays null when that
 * key is absent.
 */
package com.draletia.yiquantong.business.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 电子签章重新签署的原因列表。
 */
public class AnxinReReasonEntity {

    @SerializedName("anxin_re_reason_list")
    private List<InnerBean> anxinReReasonList;

    public List<InnerBean> getAnxinReReasonList() {
        return anxinReReasonList;
    }

    /**
     * 一条原因：id 作为重新签署请求的参数。
     */
    public static class InnerBean {

        /**
         * Read under the key id; being an int, a missing value parses as 0.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
