/*
 * Holds one withdrawal-detail record as parsed from JSON. The outer object carries a title, a
 * remark and an integer type. The nested InnerBean in content carries the amounts, account, times
 * and status names. Gson fills the fields by reflection, matching each @SerializedName key, or the
 * field name where there is none, so the setters serve only code that builds or edits a record by
 * hand. Every amount and time stays a String, so no number or date is parsed or checked here.
 */
package com.draletia.yiquantong.business.profile.balance.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithdrawDetailDTO {

    /**
     * Nested object read from the JSON key content; it stays null when the key is absent or null,
     * so callers must check it before using any InnerBean getter.
     */
    private InnerBean content;
    private String remark;
    private String title;
    /**
     * Primitive int, so a missing type key leaves it at 0 rather than null, and absent cannot be
     * told apart from zero.
     */
    private int type;

    /**
     * Detail fields of one withdrawal; each annotated key must match the JSON spelling exactly,
     * including the run-together keys bankaccountnumber, paytime and signedname, which differ from
     * the underscored style of the rest.
     */
    public static class InnerBean {
        /**
         * Read from the key balance by field name, as are fee, money and number, which carry no
         * annotation either.
         */
        private String balance;
        @SerializedName("bankaccountnumber")
        private String bankAccountNumber;
        @SerializedName("check_status_name")
        private String checkStatusName;
        @SerializedName("check_time")
        private String checkTime;
        @SerializedName("create_user_name")
        private String createUserName;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("drawing_time")
        private String drawingTime;
        private String fee;
        @SerializedName("fee_invoice_flag_name")
        private String feeInvoiceFlagName;
        @SerializedName("finish_time")
        private String finishTime;
        @SerializedName("invoice_arr")
        private List<String> invoiceArr;
        private String money;
        private String number;
        @SerializedName("operation_name")
        private String operationName;
        @SerializedName("paytime")
        private String payTime;
        /**
         * Like money and fee, kept as the text the JSON holds, so any arithmetic between these
         * amounts needs the caller to parse them first.
         */
        @SerializedName("real_amount")
        private String realAmount;
        @SerializedName("signedname")
        private String signedName;
        @SerializedName("status_name")
        private String statusName;

        public String getBalance() {
            return balance;
        }

        public String getBankAccountNumber() {
            return bankAccountNumber;
        }

        public String getCheckStatusName() {
            return checkStatusName;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDrawingTime() {
            return drawingTime;
        }

        public String getFee() {
            return fee;
        }

        public String getFeeInvoiceFlagName() {
            return feeInvoiceFlagName;
        }

        public String getFinishTime() {
            return finishTime;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show up in this record.
         */
        public List<String> getInvoiceArr() {
            return invoiceArr;
        }

        public String getMoney() {
            return money;
        }

        public String getNumber() {
            return number;
        }

        public String getOperationName() {
            return operationName;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getRealAmount() {
            return realAmount;
        }

        public String getSignedName() {
            return signedName;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setBankAccountNumber(String bankAccountNumber) {
            this.bankAccountNumber = bankAccountNumber;
        }

        public void setCheckStatusName(String checkStatusName) {
            this.checkStatusName = checkStatusName;
        }

        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDrawingTime(String drawingTime) {
            this.drawingTime = drawingTime;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setFeeInvoiceFlagName(String feeInvoiceFlagName) {
            this.feeInvoiceFlagName = feeInvoiceFlagName;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        /**
         * Keeps the given list by reference; later changes the caller makes to it also change this
         * record.
         */
        public void setInvoiceArr(List<String> invoiceArr) {
            this.invoiceArr = invoiceArr;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setOperationName(String operationName) {
            this.operationName = operationName;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setRealAmount(String realAmount) {
            this.realAmount = realAmount;
        }

        public void setSignedName(String signedName) {
            this.signedName = signedName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }
    }

    public InnerBean getContent() {
        return content;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setContent(InnerBean content) {
        this.content = content;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
