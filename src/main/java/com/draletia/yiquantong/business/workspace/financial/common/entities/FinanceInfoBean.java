/*
 * Holds one finance record as Gson binds it from JSON. Each annotated field takes the snake_case
 * key named in its annotation, and each getter or setter only reads or writes its own field, with
 * no checks or conversion. Money amounts arrive and stay as strings, while states, types and flags
 * are ints, so the caller must parse amounts before any arithmetic or comparison. Nothing ties one
 * field to another. A key missing from the JSON leaves its field at the Java default: null for
 * strings and 0 for ints.
 */
package com.draletia.yiquantong.business.workspace.financial.common.entities;

import com.google.gson.annotations.SerializedName;

public class FinanceInfoBean {

    /**
     * id has no annotation, so under Gson's default naming it binds to a key spelled exactly like
     * the field; renaming the field changes which key it reads.
     */
    private int id;
    @SerializedName("now_time")
    private String nowTime;
    @SerializedName("service_user_str")
    private String serviceUserStr;
    @SerializedName("service_id_card_no")
    private String serviceIdCardNo;
    @SerializedName("client_ip")
    private String clientIp;
    /**
     * The accessors for this field are spelled getuId and setuId, with a lowercase u after get and
     * set, and callers must use those exact names.
     */
    @SerializedName("u_id")
    private int uId;
    @SerializedName("docs_name")
    private String docsName;
    /**
     * This amount is a String like the other amounts in this class, so summing or comparing needs
     * a parse first; an absent key gives null, not zero.
     */
    @SerializedName("no_settle_service_money")
    private String noSettleServiceMoney;
    @SerializedName("commission_money")
    private String commissionMoney;
    /**
     * The invoice, pay and confirm states are int codes whose meanings are not defined in this
     * class; an absent key reads as 0, the same as a sent 0.
     */
    @SerializedName("invoice_state")
    private int invoiceState;
    @SerializedName("pay_state")
    private int payState;
    @SerializedName("confirm_state")
    private int confirmState;
    /**
     * Times are plain strings stored exactly as received; no format is parsed or checked here, so
     * ordering or comparing them is the caller's job.
     */
    @SerializedName("sign_time")
    private String signTime;
    @SerializedName("sign_effective_time")
    private String signEffectiveTime;
    @SerializedName("contract_number")
    private String contractNumber;
    /**
     * This flag is an int rather than a boolean, so any value sent, not only 0 and 1, is stored
     * unchanged.
     */
    @SerializedName("is_contracts_supplementary")
    private int isContractsSupplementary;
    @SerializedName("no_invoice_money")
    private String noInvoiceMoney;
    @SerializedName("basic_service_money")
    private String basicServiceMoney;
    @SerializedName("should_service_money")
    private String shouldServiceMoney;
    @SerializedName("service_balance_money")
    private String serviceBalanceMoney;
    /**
     * settle_type and server_type are held as raw int codes, and nothing in this class maps them
     * to names.
     */
    @SerializedName("settle_type")
    private int settleType;
    @SerializedName("server_type")
    private int serverType;
    /**
     * service, demand and contract have no annotation and bind to keys with the same spelling as
     * the field.
     */
    private String service;
    @SerializedName("service_subject")
    private String serviceSubject;
    private String demand;
    private String contract;
    /**
     * The settlement cycle is kept as text and is never split or interpreted here.
     */
    @SerializedName("settlement_cycle")
    private String settlementCycle;
    /**
     * transaction_settlement is an int code; a missing key leaves it at 0.
     */
    @SerializedName("transaction_settlement")
    private int transactionSettlement;

    /**
     * Each getter returns the stored value as it is, so a string getter returns null when its key
     * was absent from the payload.
     */
    public int getId() {
        return id;
    }

    public String getNowTime() {
        return nowTime;
    }

    public String getServiceUserStr() {
        return serviceUserStr;
    }

    public String getServiceIdCardNo() {
        return serviceIdCardNo;
    }

    public String getClientIp() {
        return clientIp;
    }

    /**
     * Like every other accessor here, this getter does no lookup or conversion and only returns
     * the field bound from u_id.
     */
    public int getuId() {
        return uId;
    }

    public String getDocsName() {
        return docsName;
    }

    public String getNoSettleServiceMoney() {
        return noSettleServiceMoney;
    }

    public String getCommissionMoney() {
        return commissionMoney;
    }

    public int getInvoiceState() {
        return invoiceState;
    }

    public int getPayState() {
        return payState;
    }

    public int getConfirmState() {
        return confirmState;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getSignEffectiveTime() {
        return signEffectiveTime;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public int getIsContractsSupplementary() {
        return isContractsSupplementary;
    }

    public String getNoInvoiceMoney() {
        return noInvoiceMoney;
    }

    public String getBasicServiceMoney() {
        return basicServiceMoney;
    }

    public String getShouldServiceMoney() {
        return shouldServiceMoney;
    }

    public String getServiceBalanceMoney() {
        return serviceBalanceMoney;
    }

    public int getSettleType() {
        return settleType;
    }

    public int getServerType() {
        return serverType;
    }

    public String getService() {
        return service;
    }

    public String getServiceSubject() {
        return serviceSubject;
    }

    public String getDemand() {
        return demand;
    }

    public String getContract() {
        return contract;
    }

    public String getSettlementCycle() {
        return settlementCycle;
    }

    /**
     * This is the last getter. The setters that follow mirror the getters one for one.
     */
    public int getTransactionSettlement() {
        return transactionSettlement;
    }

    /**
     * Setters overwrite a field with no validation, so any int code or any string, null included,
     * is accepted and held.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public void setServiceUserStr(String serviceUserStr) {
        this.serviceUserStr = serviceUserStr;
    }

    public void setServiceIdCardNo(String serviceIdCardNo) {
        this.serviceIdCardNo = serviceIdCardNo;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public void setuId(int uId) {
        this.uId = uId;
    }

    public void setDocsName(String docsName) {
        this.docsName = docsName;
    }

    public void setNoSettleServiceMoney(String noSettleServiceMoney) {
        this.noSettleServiceMoney = noSettleServiceMoney;
    }

    public void setCommissionMoney(String commissionMoney) {
        this.commissionMoney = commissionMoney;
    }

    public void setInvoiceState(int invoiceState) {
        this.invoiceState = invoiceState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public void setConfirmState(int confirmState) {
        this.confirmState = confirmState;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setSignEffectiveTime(String signEffectiveTime) {
        this.signEffectiveTime = signEffectiveTime;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setIsContractsSupplementary(int isContractsSupplementary) {
        this.isContractsSupplementary = isContractsSupplementary;
    }

    public void setNoInvoiceMoney(String noInvoiceMoney) {
        this.noInvoiceMoney = noInvoiceMoney;
    }

    public void setBasicServiceMoney(String basicServiceMoney) {
        this.basicServiceMoney = basicServiceMoney;
    }

    public void setShouldServiceMoney(String shouldServiceMoney) {
        this.shouldServiceMoney = shouldServiceMoney;
    }

    public void setServiceBalanceMoney(String serviceBalanceMoney) {
        this.serviceBalanceMoney = serviceBalanceMoney;
    }

    public void setSettleType(int settleType) {
        this.settleType = settleType;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setServiceSubject(String serviceSubject) {
        this.serviceSubject = serviceSubject;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public void setSettlementCycle(String settlementCycle) {
        this.settlementCycle = settlementCycle;
    }

    /**
     * Like every setter in this class, this only assigns. No other field is recalculated, so
     * changing a state or an amount leaves related fields as they were.
     */
    public void setTransactionSettlement(int transactionSettlement) {
        this.transactionSettlement = transactionSettlement;
    }
}
