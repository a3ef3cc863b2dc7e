/*
 * Holds the full detail of one account bill entry as parsed by Gson: ids, amounts, fees, times,
 * status and type codes with their names, merged-payment figures, the paying and receiving sides,
 * and the record_lists entries. Amounts and times stay as the raw JSON strings, and codes are ints
 * that read 0 when their key is absent. Each record_lists entry wraps a title, a type code and a
 * ContentBean that repeats many top-level names at record level. Only isFinish() derives a value;
 * every other method gets or sets one field.
 */
package com.draletia.yiquantong.business.profile.balance.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * objects: 账户-账单明细
 */
public class BalanceFinanceDetailBean {

    private int id;
    @SerializedName("create_user_id")
    private int createUserId;
    /**
     * Money values are strings exactly as sent, such as "12.50". Parse them, for instance into
     * BigDecimal, before comparing or adding, and expect null when the key is absent.
     */
    private String amount;
    private String fee;
    private String money;
    @SerializedName("paytime")
    private String payTime;
    /**
     * Numeric payment status with no name field beside it in this class. A missing key reads as 0.
     */
    @SerializedName("pay_status")
    private int payStatus;

    /**
     * Kept as a string, so leading zeros in the JSON text are preserved.
     */
    private String number;
    @SerializedName("check_time")
    private String checkTime;

    @SerializedName("bankaccountnumber")
    private String bankAccountNumber;
    /**
     * Times such as paytime, check_time, drawing_time and finish_time are plain strings in
     * whatever format the JSON carries. No parsing happens here.
     */
    @SerializedName("drawing_time")
    private String drawingTime;
    /**
     * The code and its name come from separate keys, server_type and server_type_name, and Gson
     * fills each on its own, so nothing here keeps them consistent. withdraw_status and
     * merge_pay_flag follow the same pattern.
     */
    @SerializedName("server_type")
    private int serverType;
    @SerializedName("server_type_name")
    private String serverTypeName;
    /**
     * serviceCharge, currPayFee and shouldServiceMoney sit beside fee and realAmount as separate
     * strings. This class computes no relation among them.
     */
    @SerializedName("service_charge")
    private String serviceCharge;
    @SerializedName("curr_pay_fee")
    private String currPayFee;
    @SerializedName("should_service_money")
    private String shouldServiceMoney;
    @SerializedName("withdraw_status")
    private int withdrawStatus;
    @SerializedName("withdraw_status_name")
    private String withdrawStatusName;
    /**
     * The merged total amount and trade count both arrive as strings, so the count must be parsed
     * before any arithmetic. merge_pay_flag is an int code.
     */
    @SerializedName("merge_total_amount")
    private String mergeTotalAmount;
    @SerializedName("merge_total_trade_nums")
    private String mergeTotalTradeNums;
    @SerializedName("merge_pay_flag")
    private int mergePayFlag;
    @SerializedName("merge_pay_flag_name")
    private String mergePayFlagName;
    @SerializedName("pay_month")
    private String payMonth;
    @SerializedName("settlement_cycle")
    private String settlementCycle;
    @SerializedName("finish_time")
    private String finishTime;
    /**
     * Filled from a different key than createUserId, so the two can disagree, or one can be
     * missing while the other is present.
     */
    @SerializedName("create_user_name")
    private String createUserName;
    @SerializedName("real_amount")
    private String realAmount;
    //是否完成状态 1 否 2 是
    @SerializedName("is_finish")
    private int isFinish;
    //签约主体单位
    @SerializedName("receive_user_enterprise")
    private String receive_user_enterprise;
    /**
     * Enterprise name of the paying side, the counterpart of receive_user_enterprise. payUserId
     * and receiveUserId give each side's id and are 0 when absent.
     */
    @SerializedName("pay_user_enterprise")
    private String payUserEnterprise;
    @SerializedName("platform_order_no")
    private String platformOrderNo;
    @SerializedName("pay_user_id")
    private int payUserId;
    @SerializedName("receive_user_id")
    private int receiveUserId;
    //提现记录
    @SerializedName("record_lists")
    private List<InnerBean> recordLists;

    public String getAmount() {
        return amount;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getCurrPayFee() {
        return currPayFee;
    }

    public String getDrawingTime() {
        return drawingTime;
    }

    public String getFee() {
        return fee;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the raw is_finish code: 1 or 2 according to the field's note, or 0 when the key is
     * absent. isFinish() turns it into a boolean.
     */
    public int getIsFinish() {
        return isFinish;
    }

    /**
     * 是否完成，1 否, 2 是
     */
    public boolean isFinish() {
        // Only code 2 yields true. With is_finish 2 the result is true; with 1, with a missing key
        // (0) or with any other number it is false.
        return isFinish == 2;
    }

    public int getMergePayFlag() {
        return mergePayFlag;
    }

    public String getMergePayFlagName() {
        return mergePayFlagName;
    }

    public String getMergeTotalAmount() {
        return mergeTotalAmount;
    }

    public String getMergeTotalTradeNums() {
        return mergeTotalTradeNums;
    }

    public String getMoney() {
        return money;
    }

    public String getNumber() {
        return number;
    }

    public String getPayMonth() {
        return payMonth;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayUserEnterprise() {
        return payUserEnterprise;
    }

    public int getPayUserId() {
        return payUserId;
    }

    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public int getReceiveUserId() {
        return receiveUserId;
    }

    public String getReceive_user_enterprise() {
        return receive_user_enterprise;
    }

    /**
     * Returns the stored list itself, or null when record_lists was absent, so check it before
     * iterating.
     */
    public List<InnerBean> getRecordLists() {
        return recordLists;
    }

    public int getServerType() {
        return serverType;
    }

    public String getServerTypeName() {
        return serverTypeName;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public String getSettlementCycle() {
        return settlementCycle;
    }

    public String getShouldServiceMoney() {
        return shouldServiceMoney;
    }

    public int getWithdrawStatus() {
        return withdrawStatus;
    }

    public String getWithdrawStatusName() {
        return withdrawStatusName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setCurrPayFee(String currPayFee) {
        this.currPayFee = currPayFee;
    }

    public void setDrawingTime(String drawingTime) {
        this.drawingTime = drawingTime;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Changing the code here changes what isFinish() reports, because that method reads this field
     * on each call.
     */
    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public void setMergePayFlag(int mergePayFlag) {
        this.mergePayFlag = mergePayFlag;
    }

    public void setMergePayFlagName(String mergePayFlagName) {
        this.mergePayFlagName = mergePayFlagName;
    }

    public void setMergeTotalAmount(String mergeTotalAmount) {
        this.mergeTotalAmount = mergeTotalAmount;
    }

    public void setMergeTotalTradeNums(String mergeTotalTradeNums) {
        this.mergeTotalTradeNums = mergeTotalTradeNums;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPayMonth(String payMonth) {
        this.payMonth = payMonth;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayUserEnterprise(String payUserEnterprise) {
        this.payUserEnterprise = payUserEnterprise;
    }

    public void setPayUserId(int payUserId) {
        this.payUserId = payUserId;
    }

    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public void setReceiveUserId(int receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public void setReceive_user_enterprise(String receive_user_enterprise) {
        this.receive_user_enterprise = receive_user_enterprise;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getRecordLists.
     */
    public void setRecordLists(List<InnerBean> recordLists) {
        this.recordLists = recordLists;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public void setServerTypeName(String serverTypeName) {
        this.serverTypeName = serverTypeName;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setSettlementCycle(String settlementCycle) {
        this.settlementCycle = settlementCycle;
    }

    public void setShouldServiceMoney(String shouldServiceMoney) {
        this.shouldServiceMoney = shouldServiceMoney;
    }

    public void setWithdrawStatus(int withdrawStatus) {
        this.withdrawStatus = withdrawStatus;
    }

    public void setWithdrawStatusName(String withdrawStatusName) {
        this.withdrawStatusName = withdrawStatusName;
    }

    /**
     * Holds one record_lists entry: a title, a type code and a ContentBean. It is a different
     * class from BalanceBean.InnerBean even though both are nested classes named InnerBean, so
     * references must qualify it by its outer class.
     */
    public static class InnerBean {

        private ContentBean content;
        private String title;
        private int type;

        /**
         * Null when the record has no content object, so check it before reading its fields.
         */
        public ContentBean getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Holds the body of one record. Every field is a String or a List of String, filled from
         * the annotated snake_case or lowercase keys, or from the field name where no annotation
         * is given.
         */
        public static class ContentBean {

            /**
             * amount, balance, fee, money and number are unannotated, so their JSON keys are these
             * exact names.
             */
            private String amount;
            /**
             * This balance is a string, unlike the BigDecimal balance in BalanceBean.InnerBean, so
             * convert it before comparing the two.
             */
            private String balance;
            @SerializedName("bankaccountnumber")
            private String bankAccountNumber;
            /**
             * Status is held as text only: the record has check_status_name and status_name
             * strings but no numeric codes.
             */
            @SerializedName("check_status_name")
            private String checkStatusName;
            @SerializedName("check_time")
            private String checkTime;
            @SerializedName("create_user_name")
            private String createUserName;
            /**
             * created_at is the only time field here with no counterpart at the top level.
             */
            @SerializedName("created_at")
            private String createdAt;
            @SerializedName("drawing_time")
            private String drawingTime;
            private String fee;
            @SerializedName("fee_invoice_flag_name")
            private String feeInvoiceFlagName;
            @SerializedName("finish_time")
            private String finishTime;
            private String money;
            private String number;
            @SerializedName("operation_name")
            private String operationName;
            @SerializedName("pay_month")
            private String payMonth;
            @SerializedName("paytime")
            private String payTime;
            @SerializedName("real_amount")
            private String realAmount;
            /**
             * Uses the same key as the top-level receive_user_enterprise but maps it to a
             * camelCase field, so the two classes expose it through differently named getters.
             */
            @SerializedName("receive_user_enterprise")
            private String receiveUserEnterprise;
            @SerializedName("settlement_cycle")
            private String settlementCycle;
            /**
             * Mapped from signedname, a lowercase key with no separator, like bankaccountnumber
             * above.
             */
            @SerializedName("signedname")
            private String signedName;
            @SerializedName("status_name")
            private String statusName;
            /**
             * Strings from invoice_arr: null when the key is absent, and an empty list for an
             * empty JSON array.
             */
            @SerializedName("invoice_arr")
            private List<String> invoiceArr;


            public String getAmount() {
                return amount;
            }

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
             * Returns the stored list, not a copy, so changes made through it reach this object.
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

            public String getPayMonth() {
                return payMonth;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getRealAmount() {
                return realAmount;
            }

            public String getReceiveUserEnterprise() {
                return receiveUserEnterprise;
            }

            public String getSettlementCycle() {
                return settlementCycle;
            }

            public String getSignedName() {
                return signedName;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setAmount(String amount) {
                this.amount = amount;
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

            public void setPayMonth(String payMonth) {
                this.payMonth = payMonth;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public void setRealAmount(String realAmount) {
                this.realAmount = realAmount;
            }

            public void setReceiveUserEnterprise(String receiveUserEnterprise) {
                this.receiveUserEnterprise = receiveUserEnterprise;
            }

            public void setSettlementCycle(String settlementCycle) {
                this.settlementCycle = settlementCycle;
            }

            public void setSignedName(String signedName) {
                this.signedName = signedName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }
        }
    }
}
