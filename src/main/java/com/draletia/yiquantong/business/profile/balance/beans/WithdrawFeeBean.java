/*
 * Carries withdrawal limits read from JSON: the largest amount that may be applied for, the fee
 * and the allowed time range, all as Strings mapped by @SerializedName keys, so no value is parsed
 * or range-checked here.
 */
package com.draletia.yiquantong.business.profile.balance.beans;

import com.google.gson.annotations.SerializedName;

public class WithdrawFeeBean {

    /**
     * Each field stays null when its key is missing from the JSON.
     */
    @SerializedName("max_withdraw_apply_amount")
    private String maxWithdrawApplyAmount;
    @SerializedName("withdraw_fee")
    private String withdrawFee;
    @SerializedName("withdraw_time_range")
    private String withdrawTimeRange;

    public String getMaxWithdrawApplyAmount() {
        return maxWithdrawApplyAmount;
    }

    public String getWithdrawFee() {
        return withdrawFee;
    }

    public String getWithdrawTimeRange() {
        return withdrawTimeRange;
    }

    public void setMaxWithdrawApplyAmount(String maxWithdrawApplyAmount) {
        this.maxWithdrawApplyAmount = maxWithdrawApplyAmount;
    }

    public void setWithdrawFee(String withdrawFee) {
        this.withdrawFee = withdrawFee;
    }

    public void setWithdrawTimeRange(String withdrawTimeRange) {
        this.withdrawTimeRange = withdrawTimeRange;
    }
}
