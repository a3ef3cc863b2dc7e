/*
 * Describes one comprehensive service fee entry as Gson maps it, with its payment history, voucher
 * images and summary amounts. Most amounts are yuan strings shown as sent, while status-like
 * values are int codes that a few boolean helpers turn into checks. isAllowPayment and isOnePay
 * test for 1, isCancel tests for status 3, and isDeduction tests for deduction status 2 or 3. An
 * absent int key stays 0, which makes every one of those helpers return false.
 */
package com.draletia.yiquantong.business.profile.other.beans;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;

import java.math.BigDecimal;
import java.util.List;

public class ComprehensiveFeeBean {
    /**
     * Gson reads a JSON number or numeric string here into a BigDecimal at the exact scale sent,
     * with no rounding.
     */
    @SerializedName("percent_num")
    private BigDecimal percentNum;
    private String amount;
    /**
     * Unannotated int fields such as id and status map from keys of the same name.
     */
    private int id;
    private int status;
    @SerializedName("agent_at")
    private String agentAt;
    @SerializedName("agent_price_yuan")
    private String agentPriceYuan;
    @SerializedName("audit_status")
    private int auditStatus;
    @SerializedName("audit_status_name")
    private String auditStatusName;
    /**
     * free_status has no helper, so callers compare the raw int themselves.
     */
    @SerializedName("free_status")
    private int freeStatus;
    @SerializedName("validity_period")
    private String validityPeriod;
    @SerializedName("finance_settlement_date")
    private String financeSettlementDate;
    /**
     * The code and its display text in payStatusName arrive under separate keys and are never
     * checked against each other.
     */
    @SerializedName("pay_status")
    private int payStatus;
    @SerializedName("pay_status_name")
    private String payStatusName;
    @SerializedName("deduction_status_name")
    private String deductionStatusName;
    /**
     * Kept as the server's formatted string, and nothing here derives it from the other amounts.
     */
    @SerializedName("residual_payment_amount_yuan_str")
    private String residualPaymentAmountYuanStr;
    @SerializedName("pay_type_name")
    private String payTypeName;
    @SerializedName("finance_order")
    private String financeOrder;
    /**
     * A fractional value under is_allow_payment fails to parse into this int, and only 1 later
     * counts as allowed.
     */
    @SerializedName("is_allow_payment")
    private int allowPayment;
    /**
     * user_balance_amount is an int and user_balance_amount_yuan is a string; both are kept as
     * sent, and nothing here keeps them consistent.
     */
    @SerializedName("user_balance_amount")
    private int userBalanceAmount;
    @SerializedName("deductions_service_fee_yuan")
    private String deductionsServiceFee;
    @SerializedName("deduction_status")
    private int deductionStatus;
    /**
     * The field is public and is also exposed through a getter and setter, so direct writes and
     * setFeePaymentBeans replace the same list.
     */
    @SerializedName("agent_fee_payment_list")
    public List<AgentFeePaymentBean> feePaymentBeans;
    @SerializedName("service_fee_yuan")
    private String serviceFeeYuan;
    /**
     * The JSON key here is old_service_fee_amount_yuan, while originalServiceFee below maps
     * original_service_fee, so the two come from different keys.
     */
    @SerializedName("old_service_fee_amount_yuan")
    private String originalServiceFeeYuan;
    @SerializedName("tip_partial_payment")
    private String tipPartialPayment;

    @SerializedName("user_balance_amount_yuan")
    private String userBalanceAmountYuan;

    /**
     * A raw code, which getSettleTypeMode converts on each call.
     */
    @SerializedName("settle_type")
    private int settleType;
    /**
     * total_amount is an int, unlike the yuan-string amounts around it, and nothing here converts
     * between the two.
     */
    @SerializedName("total_amount")
    private int totalAmount;

    @SerializedName("percent_fee_voucher")
    private int percentFeeVoucher;
    @SerializedName("is_one_pay")
    private int onePay;
    /**
     * Gson leaves this list null, not empty, when the key is missing.
     */
    @SerializedName("pay_images_arr")
    private List<UploadingImageEntity> payImagesArr;

    @SerializedName("original_service_fee")
    private int originalServiceFee;

    public String getAgentAt() {
        return agentAt;
    }

    public String getAgentPriceYuan() {
        return agentPriceYuan;
    }

    public int getAllowPayment() {
        return allowPayment;
    }

    public String getAmount() {
        return amount;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public int getDeductionStatus() {
        return deductionStatus;
    }

    public String getDeductionStatusName() {
        return deductionStatusName;
    }

    public String getDeductionsServiceFee() {
        return deductionsServiceFee;
    }

    /**
     * Returns the held list itself, so a caller's changes to it alter this bean.
     */
    public List<AgentFeePaymentBean> getFeePaymentBeans() {
        return feePaymentBeans;
    }

    public String getFinanceOrder() {
        return financeOrder;
    }

    public String getFinanceSettlementDate() {
        return financeSettlementDate;
    }

    public int getFreeStatus() {
        return freeStatus;
    }

    public int getId() {
        return id;
    }

    public int getOnePay() {
        return onePay;
    }

    public int getOriginalServiceFee() {
        return originalServiceFee;
    }

    public String getOriginalServiceFeeYuan() {
        return originalServiceFeeYuan;
    }

    public List<UploadingImageEntity> getPayImagesArr() {
        return payImagesArr;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPayStatusName() {
        return payStatusName;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public int getPercentFeeVoucher() {
        return percentFeeVoucher;
    }

    public BigDecimal getPercentNum() {
        return percentNum;
    }

    public String getResidualPaymentAmountYuanStr() {
        return residualPaymentAmountYuanStr;
    }

    public String getServiceFeeYuan() {
        return serviceFeeYuan;
    }

    /**
     * Returns the raw code without going through SettleType.
     */
    public int getSettleType() {
        return settleType;
    }

    /**
     * SettleType.valueOf takes the int here, not a name string, and runs again on every call
     * because nothing is cached.
     */
    public SettleType getSettleTypeMode() {
        return SettleType.valueOf(settleType);
    }

    public int getStatus() {
        return status;
    }

    public String getTipPartialPayment() {
        return tipPartialPayment;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public int getUserBalanceAmount() {
        return userBalanceAmount;
    }

    public String getUserBalanceAmountYuan() {
        return userBalanceAmountYuan;
    }

    public String getValidityPeriod() {
        return validityPeriod;
    }

    /**
     * Only 1 counts; 0, 2 or a missing key all give false.
     */
    public boolean isAllowPayment() {
        return allowPayment == 1;
    }

    /**
     * Status 3 is the only code for which this returns true.
     */
    public boolean isCancel() {
        return status == 3;
    }

    /**
     * Two codes count: deduction_status 2 or 3 gives true, while 1 or 0 gives false.
     */
    public boolean isDeduction() {
        return deductionStatus == 3 || deductionStatus == 2;
    }

    /**
     * True only when is_one_pay is exactly 1.
     */
    public boolean isOnePay() {
        return onePay == 1;
    }

    public void setAgentAt(String agentAt) {
        this.agentAt = agentAt;
    }

    public void setAgentPriceYuan(String agentPriceYuan) {
        this.agentPriceYuan = agentPriceYuan;
    }

    public void setAllowPayment(int allowPayment) {
        this.allowPayment = allowPayment;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
    }

    public void setDeductionStatus(int deductionStatus) {
        this.deductionStatus = deductionStatus;
    }

    public void setDeductionStatusName(String deductionStatusName) {
        this.deductionStatusName = deductionStatusName;
    }

    public void setDeductionsServiceFee(String deductionsServiceFee) {
        this.deductionsServiceFee = deductionsServiceFee;
    }

    /**
     * Stores the given list itself, so later changes to it show through getFeePaymentBeans and the
     * public field.
     */
    public void setFeePaymentBeans(List<AgentFeePaymentBean> feePaymentBeans) {
        this.feePaymentBeans = feePaymentBeans;
    }

    public void setFinanceOrder(String financeOrder) {
        this.financeOrder = financeOrder;
    }

    public void setFinanceSettlementDate(String financeSettlementDate) {
        this.financeSettlementDate = financeSettlementDate;
    }

    public void setFreeStatus(int freeStatus) {
        this.freeStatus = freeStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOnePay(int onePay) {
        this.onePay = onePay;
    }

    public void setOriginalServiceFee(int originalServiceFee) {
        this.originalServiceFee = originalServiceFee;
    }

    public void setOriginalServiceFeeYuan(String originalServiceFeeYuan) {
        this.originalServiceFeeYuan = originalServiceFeeYuan;
    }

    public void setPayImagesArr(List<UploadingImageEntity> payImagesArr) {
        this.payImagesArr = payImagesArr;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayStatusName(String payStatusName) {
        this.payStatusName = payStatusName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public void setPercentFeeVoucher(int percentFeeVoucher) {
        this.percentFeeVoucher = percentFeeVoucher;
    }

    public void setPercentNum(BigDecimal percentNum) {
        this.percentNum = percentNum;
    }

    public void setResidualPaymentAmountYuanStr(String residualPaymentAmountYuanStr) {
        this.residualPaymentAmountYuanStr = residualPaymentAmountYuanStr;
    }

    public void setServiceFeeYuan(String serviceFeeYuan) {
        this.serviceFeeYuan = serviceFeeYuan;
    }

    /**
     * Changing the code also changes what getSettleTypeMode returns next, because the mode is
     * derived, not stored.
     */
    public void setSettleType(int settleType) {
        this.settleType = settleType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTipPartialPayment(String tipPartialPayment) {
        this.tipPartialPayment = tipPartialPayment;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUserBalanceAmount(int userBalanceAmount) {
        this.userBalanceAmount = userBalanceAmount;
    }

    public void setUserBalanceAmountYuan(String userBalanceAmountYuan) {
        this.userBalanceAmountYuan = userBalanceAmountYuan;
    }

    public void setValidityPeriod(String validityPeriod) {
        this.validityPeriod = validityPeriod;
    }
}
