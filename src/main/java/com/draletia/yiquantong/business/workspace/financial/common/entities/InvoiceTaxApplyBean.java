/*
 * Carries the figures for an invoice and tax application as Gson binds them from JSON: percentages
 * and money amounts are BigDecimal, codes and counts are ints, and the order number, demand and
 * settlement cycle are strings. Accessors only read or assign their fields. The exception is
 * taxIsShow(), which turns the tax_is_show code into a boolean. A BigDecimal field is null when
 * its key is absent, so callers must check it before arithmetic, and a value Gson cannot read as a
 * decimal makes parsing fail.
 */
package com.draletia.yiquantong.business.workspace.financial.common.entities;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class InvoiceTaxApplyBean {

    /** 套餐类型 */
    @SerializedName("user_package_type")
    private int packageType;

    /**
     * percentNum binds user_percent_num, while trPercentNum binds the plain percent_num key, so
     * choose a field by its key rather than its name.
     */
    @SerializedName("user_percent_num")
    private BigDecimal percentNum;

    @SerializedName("percent_num")
    private BigDecimal trPercentNum;

    /** 确认状态 */
    @SerializedName("confirm_state")
    private int confirmState;

    /** 合同状态 */
    private int state;

    /** 财务订单号 */
    @SerializedName("finance_order")
    private String financeOrder;

    /** 应服务费 */
    @SerializedName("should_service_money")
    private BigDecimal shouldServiceMoney;

    /**
     * id and demand have no annotation and bind to keys spelled like the fields.
     */
    private int id;

    private String demand;

    /** 结算周期 */
    @SerializedName("settlement_cycle")
    private String settlementCycle;

    /** 已开票金额 */
    @SerializedName("invoice_amount")
    private BigDecimal invoiceAmount;

    /**
     * over_invoice, no_invoice and the later no_invoiced_amount are three separate keys and
     * fields. Nothing here derives one from another or from invoice_amount.
     */
    @SerializedName("over_invoice")
    private BigDecimal overInvoice;

    @SerializedName("no_invoice")
    private BigDecimal noInvoice;

    /** 未结算尾款 */
    @SerializedName("no_settle_final_money")
    private BigDecimal noSettleFinalMoney;

    /**
     * 是否显示发票配置提示
     * 0 否
     * 1 是
     */
    @SerializedName("tax_is_show")
    private int taxIsShow;

    /**
     * 发票数量
     * int
     */
    @SerializedName("invoice_nums")
    private int invoiceNum;

    /** 未开发票金额 */
    @SerializedName("no_invoiced_amount")
    private BigDecimal noInvoicedAmount;

    /**
     * Getters return the fields as bound, and the BigDecimal ones return null rather than zero
     * when the key was missing.
     */
    public int getConfirmState() {
        return confirmState;
    }

    public String getDemand() {
        return demand;
    }

    public String getFinanceOrder() {
        return financeOrder;
    }

    public int getId() {
        return id;
    }

    public int getPackageType() {
        return packageType;
    }

    public BigDecimal getPercentNum() {
        return percentNum;
    }

    public int getState() {
        return state;
    }

    public int getTaxIsShow() {
        return taxIsShow;
    }

    /**
     * Returns true only for exactly 1: a sent 0, an absent key (read as 0) or another code such as
     * 2 all give false. getTaxIsShow returns the raw int instead.
     */
    public boolean taxIsShow() {
        return taxIsShow == 1;
    }

    public BigDecimal getShouldServiceMoney() {
        return shouldServiceMoney;
    }

    public String getSettlementCycle() {
        return settlementCycle;
    }

    public BigDecimal getInvoiceAmount() {
        return invoiceAmount;
    }

    public BigDecimal getOverInvoice() {
        return overInvoice;
    }

    public BigDecimal getNoInvoice() {
        return noInvoice;
    }

    public BigDecimal getNoSettleFinalMoney() {
        return noSettleFinalMoney;
    }

    /**
     * Returns the value bound from percent_num, not from user_percent_num, which getPercentNum
     * returns.
     */
    public BigDecimal getTrPercentNum() {
        return trPercentNum;
    }

    public int getInvoiceNum() {
        return invoiceNum;
    }

    public BigDecimal getNoInvoicedAmount() {
        return noInvoicedAmount;
    }

    public void setConfirmState(int confirmState) {
        this.confirmState = confirmState;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public void setFinanceOrder(String financeOrder) {
        this.financeOrder = financeOrder;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public void setPercentNum(BigDecimal percentNum) {
        this.percentNum = percentNum;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTaxIsShow(int taxIsShow) {
        this.taxIsShow = taxIsShow;
    }

    public void setShouldServiceMoney(BigDecimal shouldServiceMoney) {
        this.shouldServiceMoney = shouldServiceMoney;
    }

    public void setSettlementCycle(String settlementCycle) {
        this.settlementCycle = settlementCycle;
    }

    public void setInvoiceAmount(BigDecimal invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setOverInvoice(BigDecimal overInvoice) {
        this.overInvoice = overInvoice;
    }

    public void setNoInvoice(BigDecimal noInvoice) {
        this.noInvoice = noInvoice;
    }

    public void setNoSettleFinalMoney(BigDecimal noSettleFinalMoney) {
        this.noSettleFinalMoney = noSettleFinalMoney;
    }

    public void setTrPercentNum(BigDecimal trPercentNum) {
        this.trPercentNum = trPercentNum;
    }

    public void setInvoiceNum(int invoiceNum) {
        this.invoiceNum = invoiceNum;
    }

    /**
     * Setters store whatever BigDecimal they receive, null included, with no check on sign or
     * scale, and no other amount is recomputed.
     */
    public void setNoInvoicedAmount(BigDecimal noInvoicedAmount) {
        this.noInvoicedAmount = noInvoicedAmount;
    }
}
