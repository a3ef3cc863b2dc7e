/*
 * Adds the record_lists list to the fields inherited from BalanceRecordBean, so a single Gson
 * parse fills both.
 */
package com.draletia.yiquantong.business.profile.balance.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * objects: 提现详情
 */
public class WithdrawDetailBean extends BalanceRecordBean {

    @SerializedName("record_lists")
    private List<WithdrawDetailDTO> recordLists;

    public List<WithdrawDetailDTO> getRecordLists() {
        return recordLists;
    }

    public void setRecordLists(List<WithdrawDetailDTO> recordLists) {
        this.recordLists = recordLists;
    }
}
