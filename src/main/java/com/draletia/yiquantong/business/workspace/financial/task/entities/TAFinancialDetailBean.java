/*
 * Holds one JSON detail response that Gson fills from the @SerializedName keys: contract and
 * demand text, effective time, an amount, a settlement cycle, a bid document, an item name, a
 * state name, a list of OperatorActionBean and two int flags. The only logic turns those flags
 * into booleans. isAllowCreateConsult is true only for 2 and isConfirmWindowFlag only for 1, so a
 * missing key, which leaves 0, makes both false.
 */
package com.draletia.yiquantong.business.workspace.financial.task.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OperatorActionBean;

import java.util.List;

public class TAFinancialDetailBean {

    private String contract;
    private String demand;
    @SerializedName("effective_time")
    private String effectiveTime;
    @SerializedName("should_service_money")
    private String shouldServiceMoney;
    @SerializedName("settlement_cycle")
    private String settlementCycle;
    /**
     * The key is biddoc in one word while the field is camelCase; the annotation, not the field
     * name, decides the binding.
     */
    @SerializedName("biddoc")
    private String bidDoc;
    @SerializedName("item_name")
    private String itemName;
    @SerializedName("allow_create_consult")
    private int allowCreateConsult;
    @SerializedName("confirm_state_name")
    private String confirmStateName;

    /**
     * Gson reads the List's type argument, so each element becomes an OperatorActionBean.
     * getOperatorLists returns this same list, or null if the key was absent.
     */
    @SerializedName("operator_lists")
    private List<OperatorActionBean> operatorLists;

    @SerializedName("confirm_window_flag")
    private int confirmWindowFlag;

    public int getAllowCreateConsult() {
        return allowCreateConsult;
    }

    public String getBidDoc() {
        return bidDoc;
    }

    public String getConfirmStateName() {
        return confirmStateName;
    }

    public int getConfirmWindowFlag() {
        return confirmWindowFlag;
    }

    public String getContract() {
        return contract;
    }

    public String getDemand() {
        return demand;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public String getItemName() {
        return itemName;
    }

    public List<OperatorActionBean> getOperatorLists() {
        return operatorLists;
    }

    public String getSettlementCycle() {
        return settlementCycle;
    }

    public String getShouldServiceMoney() {
        return shouldServiceMoney;
    }

    /**
     * Compares with 2, not 1: an allowCreateConsult of 2 returns true, while 1, 0 or any other
     * value returns false. getAllowCreateConsult still exposes the raw int.
     */
    public boolean isAllowCreateConsult() {
        return allowCreateConsult == 2;
    }

    /**
     * Only exactly 1 gives true; 0, 2 or any other value gives false. This rule differs from
     * isAllowCreateConsult's, so the two flags cannot share a check.
     */
    public boolean isConfirmWindowFlag() {
        return confirmWindowFlag == 1;
    }

    /**
     * Stores the raw int unchecked; only the boolean accessors above give the values 2 and 1 any
     * meaning.
     */
    public void setAllowCreateConsult(int allowCreateConsult) {
        this.allowCreateConsult = allowCreateConsult;
    }

    public void setBidDoc(String bidDoc) {
        this.bidDoc = bidDoc;
    }

    public void setConfirmStateName(String confirmStateName) {
        this.confirmStateName = confirmStateName;
    }

    public void setConfirmWindowFlag(int confirmWindowFlag) {
        this.confirmWindowFlag = confirmWindowFlag;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setOperatorLists(List<OperatorActionBean> operatorLists) {
        this.operatorLists = operatorLists;
    }

    public void setSettlementCycle(String settlementCycle) {
        this.settlementCycle = settlementCycle;
    }

    public void setShouldServiceMoney(String shouldServiceMoney) {
        this.shouldServiceMoney = shouldServiceMoney;
    }
}
