/*
 * Carries the result of a successful tax certificate application. Gson fills financeAgentFeeId
 * from the JSON key finance_agent_fee_id, and it stays 0 if that key is absent.
 */
package com.draletia.yiquantong.business.workspace.financial.common.entities;

import com.google.gson.annotations.SerializedName;

/**
 * 完税证明申请成功后
 */
public class TaxApplyResultBean {
    @SerializedName("finance_agent_fee_id")
    int financeAgentFeeId;

    public int getFinanceAgentFeeId() {
        return financeAgentFeeId;
    }

    public void setFinanceAgentFeeId(int financeAgentFeeId) {
        this.financeAgentFeeId = financeAgentFeeId;
    }
}
