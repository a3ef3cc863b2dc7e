/*
 * Holds one entry parsed by Gson from JSON with snake_case keys, carrying application, confirm and
 * invoice details for a finance order. The raw status integer is kept as received and mapped to
 * the nested CheckState enum only when read through getStatus, and revoke_type is read as a flag
 * through isRevokeType.
 */
package com.draletia.yiquantong.business.workspace.financial.transaction.entities;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class AgentInfoBean {
    @SerializedName("application_time")
    private String applicationTime;
    @SerializedName("confirm_time")
    private String confirmTime;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("finance_order")
    private String financeOrder;
    private int id;
    private String info;
    /**
     * Money values are BigDecimal here, so amounts keep their exact decimal digits instead of
     * passing through a double.
     */
    @SerializedName("invoice_amount") // 发票金额
    private BigDecimal invoiceAmount;
    @SerializedName("invoice_date") // 开票日期
    private String invoiceDate;
    /**
     * Read into an int, so Gson fails on a non-integer value or one beyond the int range; an
     * absent key leaves 0.
     */
    @SerializedName("invoice_number") // 发票编号
    private int invoiceNumber;
    @SerializedName("invoice_type") // 发票类型
    private int invoiceType;
    @SerializedName("revoke_type")
    private int revokeType;
    /**
     * Stored as the raw code; setStatus writes the code while getStatus returns the enum, so the
     * getter and setter types differ.
     */
    private int status;
    @SerializedName("status_name")
    private String statusName;
    @SerializedName("tax_reserve_amount")  // 税费预留
    private BigDecimal taxReserveAmount;
    private int type;
    @SerializedName("updated_at")
    private String updatedAt;

    public String getApplicationTime() {
        return applicationTime;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFinanceOrder() {
        return financeOrder;
    }

    public int getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public BigDecimal getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public int getInvoiceNumber() {
        return invoiceNumber;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public int getRevokeType() {
        return revokeType;
    }

    /**
     * Maps through CheckState.indexOf: 3 gives INVOICE_WAIT_SIGN, while an absent status (0) or
     * any unlisted code gives OTHER.
     */
    public CheckState getStatus() {
        return CheckState.indexOf(status);
    }

    public String getStatusName() {
        return statusName;
    }

    public BigDecimal getTaxReserveAmount() {
        return taxReserveAmount;
    }

    public int getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Only exactly 1 counts as true; 0, 2 or any other value reads as false.
     */
    public boolean isRevokeType() {
        return revokeType == 1;
    }

    public void setApplicationTime(String applicationTime) {
        this.applicationTime = applicationTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFinanceOrder(String financeOrder) {
        this.financeOrder = financeOrder;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInvoiceAmount(BigDecimal invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setInvoiceNumber(int invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setRevokeType(int revokeType) {
        this.revokeType = revokeType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTaxReserveAmount(BigDecimal taxReserveAmount) {
        this.taxReserveAmount = taxReserveAmount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Lists the known status codes 1 to 7 plus 99, each tied to its numeric code rather than its
     * ordinal.
     */
    public enum CheckState {
        NORMAL(1), // 正常
        ACCEPT(2), // 已受理
        INVOICE_WAIT_SIGN(3), // 发票已开待签收
        INVOICE_SIGN_PART(4), // 部分签收
        INVOICE_SIGNED(5), // 已签收
        APPLYING(6), // 审核中
        REFUSE(7), // 驳回
        OTHER(99);// 其他
        /**
         * Package-private and not final, so code in this package can reassign a constant's code.
         */
        int status;

        CheckState(int status) {
            this.status = status;
        }

        /**
         * Scans values() linearly and returns the first constant with a matching code, so 99 and
         * any unknown code both yield OTHER and the method never returns null.
         */
        public static CheckState indexOf(int status) {
            for (CheckState value : CheckState.values()) {
                if (value.status == status) {
                    return value;
                }
            }
            return CheckState.OTHER;
        }
    }
}
