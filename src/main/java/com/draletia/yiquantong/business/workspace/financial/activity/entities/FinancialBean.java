/*
 * Holds a financial summary that Gson decodes from JSON, mapping snake_case keys to fields through
 * @SerializedName and reading contract and demand under their own names. Money amounts, dates and
 * the state name stay strings as received, and confirmState is the only numeric field.
 */
package com.draletia.yiquantong.business.workspace.financial.activity.entities;

import com.google.gson.annotations.SerializedName;

public class FinancialBean {

    @SerializedName("effective_time")
    private String effectiveTime;           //有效期至
    @SerializedName("confirm_state_name")
    private String confirmStateName;        //合同状态
    @SerializedName("finance_order")
    private String financeOrder;
    @SerializedName("should_service_money")
    private String shouldServiceMoney;
    @SerializedName("service_balance_money")
    private String serviceBalanceMoney;
    /**
     * The numeric state stored beside confirmStateName's display text; a missing key leaves it at
     * 0.
     */
    @SerializedName("confirm_state")
    private int confirmState;
    @SerializedName("no_agent_invoice_amount")
    private String noAgentInvoiceAmount;    //可领用的发票：非代理标化资金方，可领用正规发票数字；
    private String contract;
    @SerializedName("biddoc")
    private String bidDoc;
    private String demand;

    public String getBidDoc() {
        return bidDoc;
    }

    public int getConfirmState() {
        return confirmState;
    }

    public String getConfirmStateName() {
        return confirmStateName;
    }

    public String getContract() {
        return contract;
    }

    public String getDemand() {
        return demand;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    /**
     * Returns the finance_order value as a raw string, with no parsing done here.
     */
    public String getFinanceOrder() {
        return financeOrder;
    }

    /**
     * A raw string as sent, so callers that need a number must parse it and handle null when the
     * key is missing.
     */
    public String getNoAgentInvoiceAmount() {
        return noAgentInvoiceAmount;
    }

    /**
     * Like the other amounts, this is returned unparsed, exactly as the should_service_money key
     * supplied it.
     */
    public String getShouldServiceMoney() {
        return shouldServiceMoney;
    }

    public void setBidDoc(String bidDoc) {
        this.bidDoc = bidDoc;
    }

    /**
     * Stores any int as given; nothing in the class checks it against confirmStateName.
     */
    public void setConfirmState(int confirmState) {
        this.confirmState = confirmState;
    }

    public void setConfirmStateName(String confirmStateName) {
        this.confirmStateName = confirmStateName;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setFinanceOrder(String financeOrder) {
        this.financeOrder = financeOrder;
    }

    public void setNoAgentInvoiceAmount(String noAgentInvoiceAmount) {
        this.noAgentInvoiceAmount = noAgentInvoiceAmount;
    }

    public void setShouldServiceMoney(String shouldServiceMoney) {
        this.shouldServiceMoney = shouldServiceMoney;
    }
}
