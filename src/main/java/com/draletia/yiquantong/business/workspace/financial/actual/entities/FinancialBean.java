/*
 * Holds one financial summary entry read from JSON, mapping snake_case keys onto fields through
 * Gson's SerializedName, with a getter and setter for each field and no logic between them.
 * Amounts, the order value and the effective time stay raw strings. The confirmation state arrives
 * twice, as an int code and as a display name, and the two are stored separately.
 */
package com.draletia.yiquantong.business.workspace.financial.actual.entities;

import com.google.gson.annotations.SerializedName;

public class FinancialBean {
    @SerializedName("demand")
    private String demand;//需求
    @SerializedName("contract")
    private String contract;//合同

    /**
     * Like the other amount fields, this is a string as received; any parsing or rounding is left
     * to callers, and a missing key leaves it null.
     */
    @SerializedName("should_service_money")
    private String shouldServiceMoney;

    @SerializedName("settlement_cycle")
    private String settlementCycle;//结算周期

    /**
     * A separate amount from shouldServiceMoney; this class does not derive it from other fields
     * or check it against them.
     */
    @SerializedName("service_balance_money")
    private String serviceBalanceMoney;

    @SerializedName("effective_time")
    private String effectiveTime;//合同生效时间

    @SerializedName("finance_order")
    private String financeOrder;

    /**
     * Set from its own JSON key rather than looked up from confirmState, so the text shown can
     * differ from the code if the two are changed apart.
     */
    @SerializedName("confirm_state_name")
    private String confirmStateName;

    /**
     * A missing key leaves 0; the meaning of each code is not defined in this class.
     */
    @SerializedName("confirm_state")
    private int confirmState;

    @SerializedName("no_agent_invoice_amount")
    private String noAgentInvoiceAmount;

    public String getDemand() {
        return demand;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public String getShouldServiceMoney() {
        return shouldServiceMoney;
    }

    public void setShouldServiceMoney(String shouldServiceMoney) {
        this.shouldServiceMoney = shouldServiceMoney;
    }

    public String getSettlementCycle() {
        return settlementCycle;
    }

    public void setSettlementCycle(String settlementCycle) {
        this.settlementCycle = settlementCycle;
    }

    public String getServiceBalanceMoney() {
        return serviceBalanceMoney;
    }

    public void setServiceBalanceMoney(String serviceBalanceMoney) {
        this.serviceBalanceMoney = serviceBalanceMoney;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public String getFinanceOrder() {
        return financeOrder;
    }

    public void setFinanceOrder(String financeOrder) {
        this.financeOrder = financeOrder;
    }

    public String getConfirmStateName() {
        return confirmStateName;
    }

    public void setConfirmStateName(String confirmStateName) {
        this.confirmStateName = confirmStateName;
    }

    public int getConfirmState() {
        return confirmState;
    }

    /**
     * Changes only the code; confirmStateName keeps its old text unless it is set as well.
     */
    public void setConfirmState(int confirmState) {
        this.confirmState = confirmState;
    }

    public String getNoAgentInvoiceAmount() {
        return noAgentInvoiceAmount;
    }

    public void setNoAgentInvoiceAmount(String noAgentInvoiceAmount) {
        this.noAgentInvoiceAmount = noAgentInvoiceAmount;
    }
}
