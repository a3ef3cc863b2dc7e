/*
 * Holds one pending-confirmation finance order as parsed from JSON, with Gson mapping each
 * snake_case key onto a camelCase field through its annotation. Every value, amounts included, is
 * kept as received behind plain getters and setters, and nothing is checked or derived here.
 */
package com.draletia.yiquantong.business.workspace.financial.transaction.entities;

import com.google.gson.annotations.SerializedName;

/**
 * 待确认订单信息实体类
 */
public class FinancialBean {
    /**
     * 待客户确认账单状态
     */
    @SerializedName("confirm_state")
    private int confirmState;
    /**
     * Display text for the state is carried apart from the numeric code above, and nothing here
     * keeps the two in step, so both must come from the same payload.
     */
    @SerializedName("confirm_state_name")
    private String confirmStateName;
    /**
     * contract and demand have no annotation, so Gson reads them from keys spelled like the field
     * names under its default naming policy. Renaming either field changes the key it reads.
     */
    private String contract;
    private String demand;
    @SerializedName("effective_time")
    private String effectiveTime;
    /**
     * 财务订单号
     */
    @SerializedName("finance_order")
    private String financeOrder;
    /**
     * The money values are Strings, not numbers, so they keep the server's exact formatting and
     * must be parsed before any arithmetic.
     */
    @SerializedName("no_agent_invoice_amount")
    private String noAgentInvoiceAmount;
    @SerializedName("service_balance_money")
    private String serviceBalanceMoney;
    @SerializedName("settlement_cycle")
    private String settlementCycle;
    @SerializedName("should_service_money")
    private String shouldServiceMoney;

    /**
     * confirmState is a primitive int, so a payload without confirm_state leaves it at 0 rather
     * than null.
     */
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

    public String getFinanceOrder() {
        return financeOrder;
    }

    public String getNoAgentInvoiceAmount() {
        return noAgentInvoiceAmount;
    }

    public String getServiceBalanceMoney() {
        return serviceBalanceMoney;
    }

    public String getSettlementCycle() {
        return settlementCycle;
    }

    public String getShouldServiceMoney() {
        return shouldServiceMoney;
    }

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

    public void setServiceBalanceMoney(String serviceBalanceMoney) {
        this.serviceBalanceMoney = serviceBalanceMoney;
    }

    public void setSettlementCycle(String settlementCycle) {
        this.settlementCycle = settlementCycle;
    }

    public void setShouldServiceMoney(String shouldServiceMoney) {
        this.shouldServiceMoney = shouldServiceMoney;
    }
}
