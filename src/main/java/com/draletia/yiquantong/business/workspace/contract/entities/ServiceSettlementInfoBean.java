/*
 * Holds one settlement block that Gson reads from JSON, with each field bound to the snake_case
 * key named in its @SerializedName annotation and reached through plain getters and setters.
 * Amounts and the duration bounds are kept as strings exactly as they arrive, while the two settle
 * types and the zero settlement method are ints. No field is derived from another and nothing is
 * validated, so callers decide how to parse or combine the values.
 */
package com.draletia.yiquantong.business.workspace.contract.entities;

import com.google.gson.annotations.SerializedName;

public class ServiceSettlementInfoBean {

    /**
     * Declared ahead of the fields but works like the other getters, returning null when the
     * activity_costs key was absent.
     */
    public String getActivityCosts() {
        return activityCosts;
    }

    @SerializedName("activity_costs")
    private String activityCosts;
    /**
     * Fee amounts are strings, so any arithmetic or comparison needs parsing first, and a missing
     * key leaves null rather than zero.
     */
    @SerializedName("base_service_fee")
    private String baseServiceFee;
    /**
     * Settle type ints fall back to 0 when their key is missing, so a stored 0 cannot be told
     * apart from an absent value.
     */
    @SerializedName("base_service_fee_settle_type")
    private int baseServiceFeeSettleType;
    @SerializedName("commission_fee")
    private String commissionFee;
    @SerializedName("commission_fee_settle_type")
    private int commissionFeeSettleType;
    @SerializedName("contract_basic_service_fee_name")
    private String contractBasicServiceFeeName;
    /**
     * Begin and end are separate strings, and nothing here checks that begin comes before end.
     */
    @SerializedName("duration_event_begin")
    private String durationEventBegin;
    @SerializedName("duration_event_end")
    private String durationEventEnd;
    @SerializedName("estimated_service_charge")
    private String estimatedServiceCharge;
    @SerializedName("type_name")
    private String typeName;
    /**
     * Like the settle types, this defaults to 0 when zero_settlement_method is absent.
     */
    @SerializedName("zero_settlement_method")
    private int zeroSettlementMethod;

    public String getBaseServiceFee() {
        return baseServiceFee;
    }

    public int getBaseServiceFeeSettleType() {
        return baseServiceFeeSettleType;
    }

    public String getCommissionFee() {
        return commissionFee;
    }

    public int getCommissionFeeSettleType() {
        return commissionFeeSettleType;
    }

    public String getContractBasicServiceFeeName() {
        return contractBasicServiceFeeName;
    }

    public String getDurationEventBegin() {
        return durationEventBegin;
    }

    public String getDurationEventEnd() {
        return durationEventEnd;
    }

    public String getEstimatedServiceCharge() {
        return estimatedServiceCharge;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getZeroSettlementMethod() {
        return zeroSettlementMethod;
    }

    public void setActivityCosts(String activityCosts) {
        this.activityCosts = activityCosts;
    }

    public void setBaseServiceFee(String baseServiceFee) {
        this.baseServiceFee = baseServiceFee;
    }

    public void setBaseServiceFeeSettleType(int baseServiceFeeSettleType) {
        this.baseServiceFeeSettleType = baseServiceFeeSettleType;
    }

    public void setCommissionFee(String commissionFee) {
        this.commissionFee = commissionFee;
    }

    public void setCommissionFeeSettleType(int commissionFeeSettleType) {
        this.commissionFeeSettleType = commissionFeeSettleType;
    }

    public void setContractBasicServiceFeeName(String contractBasicServiceFeeName) {
        this.contractBasicServiceFeeName = contractBasicServiceFeeName;
    }

    public void setDurationEventBegin(String durationEventBegin) {
        this.durationEventBegin = durationEventBegin;
    }

    public void setDurationEventEnd(String durationEventEnd) {
        this.durationEventEnd = durationEventEnd;
    }

    public void setEstimatedServiceCharge(String estimatedServiceCharge) {
        this.estimatedServiceCharge = estimatedServiceCharge;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setZeroSettlementMethod(int zeroSettlementMethod) {
        this.zeroSettlementMethod = zeroSettlementMethod;
    }
}
