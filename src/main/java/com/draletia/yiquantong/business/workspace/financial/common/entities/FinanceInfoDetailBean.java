/*
 * Holds the detail view of one finance record as Gson binds it from a JSON object, with one field
 * per key and a plain getter and setter per field. Numeric codes for type, status, confirm state
 * and process status sit beside separate display-name strings for the same things. Money values
 * are strings and counts are ints. Each accessor only reads or assigns its own field, so the
 * object keeps no rule linking a code to its name, an original value to its current value, or a
 * money string to a number. Missing keys leave fields at null or 0.
 */
package com.draletia.yiquantong.business.workspace.financial.common.entities;

import com.google.gson.annotations.SerializedName;

public class FinanceInfoDetailBean {

    /**
     * id has no annotation, so Gson matches it to a key spelled id.
     */
    private int id;
    /**
     * real_user_id and op_user_id are written in snake_case, so they match their JSON keys without
     * annotations; their accessors keep the underscores, as getReal_user_id and getOp_user_id.
     */
    private int real_user_id;
    private int op_user_id;
    /**
     * These operator name fields are filled on their own. opUserStr, bound from op_user_str
     * further down, is a separate value and is not derived from them.
     */
    @SerializedName("op_user_name")
    private String opUserName;
    @SerializedName("op_real_name")
    private String opRealName;
    @SerializedName("item_name")
    private String itemName;
    private String service;
    /**
     * type holds the raw code, and typeName, bound from type_name, holds its text; each is set
     * separately, so changing one through its setter does not update the other.
     */
    private int type;
    private String demand;
    /**
     * complete_money and consult_money are strings, so any arithmetic needs a parse first; each is
     * null when its key is absent.
     */
    @SerializedName("complete_money")
    private String completeMoney;
    @SerializedName("consult_money")
    private String consultMoney;
    /**
     * status and state bind two distinct keys, so each can hold a different code. statusName
     * matches status only as far as the payload makes it so.
     */
    private int status;
    private int state;
    /**
     * The _origin variants of effective time and settlement cycle are kept beside the current
     * values as separate strings; this class never chooses between them.
     */
    @SerializedName("effective_time_origin")
    private String effectiveTimeOrigin;
    @SerializedName("effective_time")
    private String effectiveTime;
    @SerializedName("settlement_cycle_origin")
    private String settlementCycleOrigin;
    @SerializedName("settlement_cycle")
    private String settlementCycle;
    /**
     * start_time and end_time are stored as unparsed strings, so nothing here checks that the
     * start comes before the end.
     */
    @SerializedName("end_time")
    private String endTime;
    @SerializedName("start_time")
    private String startTime;
    /**
     * The key is spelled realname and username in lowercase while the fields use RealName and
     * UserName, so the annotation alone sets the binding.
     */
    @SerializedName("confirm_realname")
    private String confirmRealName;
    @SerializedName("confirm_username")
    private String confirmUserName;
    /**
     * confirmState is the int code, and confirmStateName, bound from confirm_state_name, is its
     * text; they are filled independently.
     */
    @SerializedName("confirm_state")
    private int confirmState;
    private String contract;
    private String reason;
    /**
     * The count keys end in _nums while the fields are singular, such as newCustomerNum. Renaming
     * a field leaves its binding unchanged, but editing the annotation string changes it.
     */
    @SerializedName("new_customer_nums")
    private int newCustomerNum;
    @SerializedName("visit_customer_nums")
    private int visitCustomerNum;
    @SerializedName("user_program_nums")
    private int userProgramNum;
    @SerializedName("matter_photo_nums")
    private int matterPhotoNum;
    /**
     * op_time and confirm_time are plain strings, so an absent time is null rather than an empty
     * value.
     */
    @SerializedName("op_time")
    private String opTime;
    @SerializedName("confirm_time")
    private String confirmTime;
    /**
     * disclaimer and confirmDisclaimer bind two different keys and are held as two independent
     * strings.
     */
    private String disclaimer;
    @SerializedName("confirm_disclaimer")
    private String confirmDisclaimer;
    @SerializedName("type_name")
    private String typeName;
    @SerializedName("status_name")
    private String statusName;
    @SerializedName("confirm_state_name")
    private String confirmStateName;
    /**
     * finance_order is a String, so an order number with leading zeros or letters is kept as sent.
     */
    @SerializedName("finance_order")
    private String financeOrder;
    /**
     * bill_nums binds to the singular billNum, which reads as 0 when the key is missing.
     */
    @SerializedName("bill_nums")
    private int billNum;
    /**
     * biddoc has no annotation, so it binds to a key spelled biddoc.
     */
    private String biddoc;
    /**
     * The confirm-side ip, user id and device number come from three keys. confirmUserId is an
     * int, so an absent key reads as 0.
     */
    @SerializedName("confirm_ip")
    private String confirmIp;
    @SerializedName("confirm_user_id")
    private int confirmUserId;
    @SerializedName("confirm_device_no")
    private String confirmDeviceNo;
    /**
     * op_ip and op_user_str are the operator-side counterparts and are set separately from the
     * confirm-side fields.
     */
    @SerializedName("op_ip")
    private String opIp;
    @SerializedName("op_user_str")
    private String opUserStr;
    /**
     * processStatus is the int code; processStatusName, bound further down, is its text, and
     * nothing keeps the two in step.
     */
    @SerializedName("process_status")
    private int processStatus;
    /**
     * This key is a String here but a BigDecimal in InvoiceTaxApplyBean, so moving the value
     * between the two needs a conversion.
     */
    @SerializedName("should_service_money")
    private String shouldServiceMoney;
    /**
     * service_log_nums binds to the singular serviceLogNum, as the other count keys do.
     */
    @SerializedName("service_log_nums")
    private int serviceLogNum;
    @SerializedName("transaction_settlement")
    private int transactionSettlement;
    @SerializedName("service_user_str")
    private String serviceUserStr;
    @SerializedName("service_subject")
    private String serviceSubject;
    /**
     * server_type and pay_state are raw int codes here, as in FinanceInfoBean, and are not turned
     * into names by this class.
     */
    @SerializedName("server_type")
    private int serverType;
    @SerializedName("service_id_card_no")
    private String serviceIdCardNo;
    @SerializedName("process_status_name")
    private String processStatusName;
    @SerializedName("pay_state")
    private int payState;
    /**
     * The seal URLs are strings passed through as received. The keys write anxin in lowercase
     * while the fields use AnXin.
     */
    @SerializedName("demand_anxin_seal_url")
    private String demandAnXinSealUrl;
    @SerializedName("service_anxin_seal_url")
    private String serviceAnXinSealUrl;
    /**
     * locked_unsettle_status is an int code that defaults to 0 when absent.
     */
    @SerializedName("locked_unsettle_status")
    private int lockedUnsettleStatus;
    /**
     * settleType is declared last, but its accessors come first, so the accessor order does not
     * follow the field order.
     */
    @SerializedName("settle_type")
    private int settleType;

    public int getSettleType() {
        return settleType;
    }

    public void setSettleType(int settleType) {
        this.settleType = settleType;
    }

    public int getLockedUnsettleStatus() {
        return lockedUnsettleStatus;
    }

    public void setLockedUnsettleStatus(int lockedUnsettleStatus) {
        this.lockedUnsettleStatus = lockedUnsettleStatus;
    }

    /**
     * Returns null when demand_anxin_seal_url was absent; callers must check before loading the
     * URL.
     */
    public String getDemandAnXinSealUrl() {
        return demandAnXinSealUrl;
    }

    public void setDemandAnXinSealUrl(String demandAnXinSealUrl) {
        this.demandAnXinSealUrl = demandAnXinSealUrl;
    }

    public String getServiceAnXinSealUrl() {
        return serviceAnXinSealUrl;
    }

    public void setServiceAnXinSealUrl(String serviceAnXinSealUrl) {
        this.serviceAnXinSealUrl = serviceAnXinSealUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * getReal_user_id and the matching setter keep the field's underscores, and call sites must
     * use that spelling.
     */
    public int getReal_user_id() {
        return real_user_id;
    }

    public void setReal_user_id(int real_user_id) {
        this.real_user_id = real_user_id;
    }

    public int getOp_user_id() {
        return op_user_id;
    }

    public void setOp_user_id(int op_user_id) {
        this.op_user_id = op_user_id;
    }

    public String getOpUserName() {
        return opUserName;
    }

    public void setOpUserName(String opUserName) {
        this.opUserName = opUserName;
    }

    public String getOpRealName() {
        return opRealName;
    }

    public void setOpRealName(String opRealName) {
        this.opRealName = opRealName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDemand() {
        return demand;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public String getCompleteMoney() {
        return completeMoney;
    }

    public void setCompleteMoney(String completeMoney) {
        this.completeMoney = completeMoney;
    }

    public String getConsultMoney() {
        return consultMoney;
    }

    public void setConsultMoney(String consultMoney) {
        this.consultMoney = consultMoney;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * getState and getStatus return two different fields bound from state and status, not two
     * names for one value.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getEffectiveTimeOrigin() {
        return effectiveTimeOrigin;
    }

    public void setEffectiveTimeOrigin(String effectiveTimeOrigin) {
        this.effectiveTimeOrigin = effectiveTimeOrigin;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public String getSettlementCycleOrigin() {
        return settlementCycleOrigin;
    }

    public void setSettlementCycleOrigin(String settlementCycleOrigin) {
        this.settlementCycleOrigin = settlementCycleOrigin;
    }

    public String getSettlementCycle() {
        return settlementCycle;
    }

    public void setSettlementCycle(String settlementCycle) {
        this.settlementCycle = settlementCycle;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getConfirmRealName() {
        return confirmRealName;
    }

    public void setConfirmRealName(String confirmRealName) {
        this.confirmRealName = confirmRealName;
    }

    public String getConfirmUserName() {
        return confirmUserName;
    }

    public void setConfirmUserName(String confirmUserName) {
        this.confirmUserName = confirmUserName;
    }

    public int getConfirmState() {
        return confirmState;
    }

    public void setConfirmState(int confirmState) {
        this.confirmState = confirmState;
    }

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getNewCustomerNum() {
        return newCustomerNum;
    }

    public void setNewCustomerNum(int newCustomerNum) {
        this.newCustomerNum = newCustomerNum;
    }

    public int getVisitCustomerNum() {
        return visitCustomerNum;
    }

    public void setVisitCustomerNum(int visitCustomerNum) {
        this.visitCustomerNum = visitCustomerNum;
    }

    public int getUserProgramNum() {
        return userProgramNum;
    }

    public void setUserProgramNum(int userProgramNum) {
        this.userProgramNum = userProgramNum;
    }

    public int getMatterPhotoNum() {
        return matterPhotoNum;
    }

    public void setMatterPhotoNum(int matterPhotoNum) {
        this.matterPhotoNum = matterPhotoNum;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public String getConfirmDisclaimer() {
        return confirmDisclaimer;
    }

    public void setConfirmDisclaimer(String confirmDisclaimer) {
        this.confirmDisclaimer = confirmDisclaimer;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getConfirmStateName() {
        return confirmStateName;
    }

    public void setConfirmStateName(String confirmStateName) {
        this.confirmStateName = confirmStateName;
    }

    /**
     * Returns the order number as the same string that was bound, with no trimming or formatting.
     */
    public String getFinanceOrder() {
        return financeOrder;
    }

    public void setFinanceOrder(String financeOrder) {
        this.financeOrder = financeOrder;
    }

    public int getBillNum() {
        return billNum;
    }

    public void setBillNum(int billNum) {
        this.billNum = billNum;
    }

    public String getBiddoc() {
        return biddoc;
    }

    public void setBiddoc(String biddoc) {
        this.biddoc = biddoc;
    }

    public String getConfirmIp() {
        return confirmIp;
    }

    public void setConfirmIp(String confirmIp) {
        this.confirmIp = confirmIp;
    }

    /**
     * Returns 0 both when confirm_user_id was sent as 0 and when it was missing.
     */
    public int getConfirmUserId() {
        return confirmUserId;
    }

    public void setConfirmUserId(int confirmUserId) {
        this.confirmUserId = confirmUserId;
    }

    public String getConfirmDeviceNo() {
        return confirmDeviceNo;
    }

    public void setConfirmDeviceNo(String confirmDeviceNo) {
        this.confirmDeviceNo = confirmDeviceNo;
    }

    public String getOpIp() {
        return opIp;
    }

    public void setOpIp(String opIp) {
        this.opIp = opIp;
    }

    public String getOpUserStr() {
        return opUserStr;
    }

    public void setOpUserStr(String opUserStr) {
        this.opUserStr = opUserStr;
    }

    public int getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(int processStatus) {
        this.processStatus = processStatus;
    }

    public String getShouldServiceMoney() {
        return shouldServiceMoney;
    }

    public void setShouldServiceMoney(String shouldServiceMoney) {
        this.shouldServiceMoney = shouldServiceMoney;
    }

    public int getServiceLogNum() {
        return serviceLogNum;
    }

    public void setServiceLogNum(int serviceLogNum) {
        this.serviceLogNum = serviceLogNum;
    }

    public int getTransactionSettlement() {
        return transactionSettlement;
    }

    public void setTransactionSettlement(int transactionSettlement) {
        this.transactionSettlement = transactionSettlement;
    }

    public String getServiceUserStr() {
        return serviceUserStr;
    }

    public void setServiceUserStr(String serviceUserStr) {
        this.serviceUserStr = serviceUserStr;
    }

    public String getServiceSubject() {
        return serviceSubject;
    }

    public void setServiceSubject(String serviceSubject) {
        this.serviceSubject = serviceSubject;
    }

    public int getServerType() {
        return serverType;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public String getServiceIdCardNo() {
        return serviceIdCardNo;
    }

    public void setServiceIdCardNo(String serviceIdCardNo) {
        this.serviceIdCardNo = serviceIdCardNo;
    }

    public String getProcessStatusName() {
        return processStatusName;
    }

    public void setProcessStatusName(String processStatusName) {
        this.processStatusName = processStatusName;
    }

    /**
     * getPayState and setPayState only read and assign payState; neither touches processStatus or
     * any name field.
     */
    public int getPayState() {
        return payState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }
}
