/*
 * Answer of the agreement check: a flag and the list behind it, parsed from snake_case keys
 * through SerializedName.
 */
package com.draletia.yiquantong.business.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 是否有未确认的协议，以及这些协议。
 */
public class CheckAgreementBean {

    /**
     * False when the key is missing, so a reply without it reads as having nothing unconfirmed.
     */
    @SerializedName("have_no_check")
    private boolean haveNoCheck;
    /**
     * Null, not empty, when the key is missing; check it before iterating.
     */
    @SerializedName("no_check_list")
    private List<NoCheckAgreementBean> noCheckList;

    public boolean isHaveNoCheck() {
        return haveNoCheck;
    }

    public List<NoCheckAgreementBean> getNoCheckList() {
        return noCheckList;
    }

    /**
     * 一份未确认的协议，key 用于查询协议内容。
     */
    public static class NoCheckAgreementBean {

        private int id;
        private String key;
        private String name;

        public int getId() {
            return id;
        }

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }
    }
}
