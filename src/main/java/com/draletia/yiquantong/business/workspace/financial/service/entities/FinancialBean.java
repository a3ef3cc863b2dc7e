/*
 * Holds one financial record parsed from JSON by Gson: order, demand and contract text, enterprise
 * name, effective time, settlement cycle, bid document, three money amounts and two integer codes,
 * plus a name string for the confirmation state. It has no lists and no derived helpers, so
 * callers read confirmState as a raw int. confirmStateName arrives as a separate string, and
 * nothing here keeps the two in step.
 */
package com.draletia.yiquantong.business.workspace.financial.service.entities;

import com.google.gson.annotations.SerializedName;

public class FinancialBean {

    @SerializedName("finance_order")
    private String financeOrder;
    /**
     * Unannotated, so with Gson's default naming it is read from the key matching the field name,
     * as is contract below.
     */
    private String demand;
    @SerializedName("resale_enterprise_name")
    private String resaleEnterpriseName;
    @SerializedName("effective_time")
    private String effectiveTime;
    private String contract;
    @SerializedName("settlement_cycle")
    private String settlementCycle;
    /**
     * The JSON key is all lowercase while the field is camel case, so this annotation is what
     * links them; without it Gson would leave bidDoc null.
     */
    @SerializedName("biddoc")
    private String bidDoc;
    /**
     * The amount fields that follow are strings, so totals or balances must be parsed by the
     * caller before any arithmetic, and each is null when its key is missing.
     */
    @SerializedName("should_service_money")
    private String shouldServiceMoney;
    @SerializedName("service_balance_money")
    private String serviceBalanceMoney;
    @SerializedName("no_agent_invoice_amount")
    private String noAgentInvoiceAmount;
    /**
     * Stays a raw int here; the boolean reading that FacilitatingOrdersBean.isConfirmState applies
     * to the same key is not repeated in this class.
     */
    @SerializedName("confirm_state")
    private int confirmState;
    /**
     * Creator type is an unexplained integer code passed through unchanged; absent keys leave it
     * at 0.
     */
    @SerializedName("create_user_type")
    private int createUserType;
    @SerializedName("confirm_state_name")
    private String confirmStateName;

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

    public int getCreateUserType() {
        return createUserType;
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

    public String getResaleEnterpriseName() {
        return resaleEnterpriseName;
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

    public void setBidDoc(String bidDoc) {
        this.bidDoc = bidDoc;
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

    public void setCreateUserType(int createUserType) {
        this.createUserType = createUserType;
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

    public void setResaleEnterpriseName(String resaleEnterpriseName) {
        this.resaleEnterpriseName = resaleEnterpriseName;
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
