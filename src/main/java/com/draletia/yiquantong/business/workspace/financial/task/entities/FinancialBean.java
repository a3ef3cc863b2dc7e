/*
 * Holds one JSON response that Gson fills through the @SerializedName keys: a confirm state and
 * its name, contract, demand, effective time, order, and several amounts and a settlement cycle,
 * all read back by plain getters. Apart from the int confirmState every field is a String, so
 * amounts arrive as text. A missing key leaves a String null and a missing confirm_state leaves 0.
 */
package com.draletia.yiquantong.business.workspace.financial.task.entities;

import com.google.gson.annotations.SerializedName;

public class FinancialBean {

    /**
     * confirmState and confirmStateName are filled from separate keys, and nothing in this class
     * keeps them consistent; setting one does not change the other.
     */
    @SerializedName("confirm_state")
    private int confirmState;
    @SerializedName("confirm_state_name")
    private String confirmStateName;
    /**
     * contract and demand have no annotation, so their JSON keys come from the field names under
     * the naming policy of the Gson instance that parses them.
     */
    private String contract;
    private String demand;
    @SerializedName("effective_time")
    private String effectiveTime;
    @SerializedName("finance_order")
    private String financeOrder;
    @SerializedName("no_agent_invoice_amount")
    private String noAgentInvoiceAmount;
    @SerializedName("service_balance_money")
    private String serviceBalanceMoney;
    @SerializedName("settlement_cycle")
    private String settlementCycle;
    @SerializedName("should_service_money")
    private String shouldServiceMoney;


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

    /**
     * These setters take snake_case parameter names but only assign the camelCase field, with no
     * parsing or checks.
     */
    public void setFinanceOrder(String finance_order) {
        this.financeOrder = finance_order;
    }

    public void setNoAgentInvoiceAmount(String no_agent_invoice_amount) {
        this.noAgentInvoiceAmount = no_agent_invoice_amount;
    }

    public void setServiceBalanceMoney(String service_balance_money) {
        this.serviceBalanceMoney = service_balance_money;
    }

    public void setSettlementCycle(String settlement_cycle) {
        this.settlementCycle = settlement_cycle;
    }

    public void setShouldServiceMoney(String should_service_money) {
        this.shouldServiceMoney = should_service_money;
    }
}
