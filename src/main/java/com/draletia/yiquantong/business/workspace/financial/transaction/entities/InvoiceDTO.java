/*
 * Holds one invoice record as parsed from JSON: the finance order, the invoiced and owed service
 * amounts, settlement cycle, type and status codes, dates, a remark and a list of invoice images.
 * Gson maps the annotated fields from snake_case keys, and the fields without an annotation from
 * keys spelled like the field names. Money is BigDecimal, so amounts keep their exact digits.
 */
package com.draletia.yiquantong.business.workspace.financial.transaction.entities;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * @ClassName InvoiceDTO
 * @PackageName com.draletia.yiquantong.business.workspace.financial.transaction.entities
 * @description 开票信息
 */
public class InvoiceDTO {

    private int id;
    @SerializedName("finance_order")
    private String financeOrder;
    @SerializedName("invoice_amount")
    private BigDecimal invoiceAmount;
    @SerializedName("should_service_money")
    private BigDecimal shouldServiceMoney;
    @SerializedName("settlement_cycle")
    private String settlementCycle;
    /**
     * Type and status are raw int codes with no mapping here; a missing key leaves them at 0.
     */
    @SerializedName("invoice_type")
    private int invoiceType;
    /**
     * The JSON key is status, but the field and its accessors are statusX, so code reading this
     * value must use getStatusX.
     */
    @SerializedName("status")
    private int statusX;
    @SerializedName("application_time")
    private String applicationTime;
    @SerializedName("invoice_date")
    private String invoiceDate;
    /**
     * remark, invoiceOperation and invoiceImgLists have no annotation, so their keys are the field
     * names themselves, camelCase included.
     */
    private String remark;
    private String invoiceOperation;
    /**
     * This is null when the payload has no list, while an empty JSON array yields an empty list,
     * so callers must handle both.
     */
    private List<InvoiceImgBean> invoiceImgLists;

    public String getApplicationTime() {
        return applicationTime;
    }

    public String getFinanceOrder() {
        return financeOrder;
    }

    public int getId() {
        return id;
    }

    public BigDecimal getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public List<InvoiceImgBean> getInvoiceImgLists() {
        return invoiceImgLists;
    }

    public String getInvoiceOperation() {
        return invoiceOperation;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public String getRemark() {
        return remark;
    }

    public String getSettlementCycle() {
        return settlementCycle;
    }

    public BigDecimal getShouldServiceMoney() {
        return shouldServiceMoney;
    }

    public int getStatusX() {
        return statusX;
    }

    public void setApplicationTime(String applicationTime) {
        this.applicationTime = applicationTime;
    }

    public void setFinanceOrder(String financeOrder) {
        this.financeOrder = financeOrder;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvoiceAmount(BigDecimal invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setInvoiceImgLists(List<InvoiceImgBean> invoiceImgLists) {
        this.invoiceImgLists = invoiceImgLists;
    }

    public void setInvoiceOperation(String invoiceOperation) {
        this.invoiceOperation = invoiceOperation;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSettlementCycle(String settlementCycle) {
        this.settlementCycle = settlementCycle;
    }

    public void setShouldServiceMoney(BigDecimal shouldServiceMoney) {
        this.shouldServiceMoney = shouldServiceMoney;
    }

    public void setStatusX(int statusX) {
        this.statusX = statusX;
    }

}
