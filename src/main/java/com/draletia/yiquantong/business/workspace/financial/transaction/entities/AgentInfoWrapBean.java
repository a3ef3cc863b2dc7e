/*
 * Gson-mapped summary for a finance order's agent invoices: totals and counters at the top level
 * plus one page of AgentInfoBean entries under agent_lists. Amounts arrive and stay as strings,
 * unlike the BigDecimal amounts in AgentInfoBean, and is_fee_tip is read as a flag through
 * isFeeTip. Keys absent from the JSON leave fields at null or 0.
 */
package com.draletia.yiquantong.business.workspace.financial.transaction.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.entities.PageWrapBean;

public class AgentInfoWrapBean {
    /**
     * Gson fills the element type from this field's generic signature, so the page contents become
     * AgentInfoBean objects; the field is null when the key is missing.
     */
    @SerializedName("agent_lists")
    private PageWrapBean<AgentInfoBean> agentLists;
    /**
     * Money fields in this class are strings passed through as parsed; nothing here converts or
     * sums them.
     */
    @SerializedName("cash_amount")
    private String cashAmount;
    @SerializedName("confirm_state")
    private int    confirmState;
    private String demand;
    /**
     * Raw flag code; isFeeTip treats only 1 as set.
     */
    @SerializedName("is_fee_tip")
    private int    feeTip;
    @SerializedName("is_fee_tip_info")
    private String feeTipInfo;
    @SerializedName("finance_order")
    private String financeOrder;
    private int id;
    /**
     * Same key as AgentInfoBean's invoice_amount but typed String here, so code moving values
     * between the two has to convert.
     */
    @SerializedName("invoice_amount")
    private String invoiceAmount;
    /**
     * Field names drop the plural of their keys, as with invoice_nums here and the two total
     * counters below.
     */
    @SerializedName("invoice_nums")
    private int  invoiceNum;
    /**
     * Kept as a raw int with no boolean helper, so callers compare the code themselves.
     */
    @SerializedName("is_locked")
    private int  isLocked;
    @SerializedName("no_invoice")
    private String noInvoice;
    @SerializedName("no_invoiced_amount")
    private String noInvoicedAmount;
    @SerializedName("over_invoice")
    private String overInvoice;
    @SerializedName("settlement_cycle")
    private String settlementCycle;
    @SerializedName("should_service_money")
    private String shouldServiceMoney;
    @SerializedName("tax_rate")
    private String taxRate;
    @SerializedName("total_agent_nums")
    private int    totalAgentNum;
    @SerializedName("total_signed_invoice_nums")
    private int    totalSignedInvoiceNum;


    /**
     * Returns null when agent_lists was absent, so callers should check before reading the page.
     */
    public PageWrapBean<AgentInfoBean> getAgentLists() {
        return agentLists;
    }

    public String getCashAmount() {
        return cashAmount;
    }

    public int getConfirmState() {
        return confirmState;
    }

    public String getDemand() {
        return demand;
    }

    public int getFeeTip() {
        return feeTip;
    }

    public String getFeeTipInfo() {
        return feeTipInfo;
    }

    public String getFinanceOrder() {
        return financeOrder;
    }

    public int getId() {
        return id;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public int getInvoiceNum() {
        return invoiceNum;
    }

    public int getIsLocked() {
        return isLocked;
    }

    public String getNoInvoice() {
        return noInvoice;
    }

    public String getNoInvoicedAmount() {
        return noInvoicedAmount;
    }

    public String getOverInvoice() {
        return overInvoice;
    }

    public String getSettlementCycle() {
        return settlementCycle;
    }

    public String getShouldServiceMoney() {
        return shouldServiceMoney;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public int getTotalAgentNum() {
        return totalAgentNum;
    }

    public int getTotalSignedInvoiceNum() {
        return totalSignedInvoiceNum;
    }

    /**
     * True only for exactly 1: a flag of 0 or 2 reads false.
     */
    public boolean isFeeTip() {
        return feeTip == 1;
    }

    public void setAgentLists(PageWrapBean<AgentInfoBean> agentLists) {
        this.agentLists = agentLists;
    }

    public void setCashAmount(String cashAmount) {
        this.cashAmount = cashAmount;
    }

    public void setConfirmState(int confirmState) {
        this.confirmState = confirmState;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    /**
     * Any integer is stored; only 1 later makes isFeeTip true.
     */
    public void setFeeTip(int feeTip) {
        this.feeTip = feeTip;
    }

    public void setFeeTipInfo(String feeTipInfo) {
        this.feeTipInfo = feeTipInfo;
    }

    public void setFinanceOrder(String financeOrder) {
        this.financeOrder = financeOrder;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoiceNum(int invoiceNum) {
        this.invoiceNum = invoiceNum;
    }

    public void setIsLocked(int isLocked) {
        this.isLocked = isLocked;
    }

    public void setNoInvoice(String noInvoice) {
        this.noInvoice = noInvoice;
    }

    public void setNoInvoicedAmount(String noInvoicedAmount) {
        this.noInvoicedAmount = noInvoicedAmount;
    }

    public void setOverInvoice(String overInvoice) {
        this.overInvoice = overInvoice;
    }

    public void setSettlementCycle(String settlementCycle) {
        this.settlementCycle = settlementCycle;
    }

    public void setShouldServiceMoney(String shouldServiceMoney) {
        this.shouldServiceMoney = shouldServiceMoney;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public void setTotalAgentNum(int totalAgentNum) {
        this.totalAgentNum = totalAgentNum;
    }

    public void setTotalSignedInvoiceNum(int totalSignedInvoiceNum) {
        this.totalSignedInvoiceNum = totalSignedInvoiceNum;
    }
}
