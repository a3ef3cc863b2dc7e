/*
 * Holds one financial detail record read from JSON, with each field bound to a snake_case key
 * through Gson's SerializedName and exposed through plain getters and setters. Amounts, the
 * settlement cycle and the effective time stay as the strings that were sent, so nothing is parsed
 * or formatted here. Two boolean helpers turn the integer flag codes into yes/no answers, while
 * the raw codes remain available through their own getters.
 */
package com.draletia.yiquantong.business.workspace.financial.actual.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OperatorActionBean;

import java.util.List;

public class ACTFinancialDetailBean {
    @SerializedName("demand")
    private String demand;//需求

    @SerializedName("item_name")
    private String itemName;//中标项目

    /**
     * Kept as a string like the other text fields, so a caller that needs arithmetic must parse it
     * itself; a missing key leaves it null.
     */
    @SerializedName("should_service_money")
    private String shouldServiceMoney;

    @SerializedName("settlement_cycle")
    private String settlementCycle;//结算周期

    @SerializedName("allow_create_consult")
    private int allowCreateConsult;//是否可以发起新咨询：1 否，2 是

    @SerializedName("effective_time")
    private String effectiveTime;//合同生效时间

    @SerializedName("biddoc")
    private String bidDoc;//投标文件

    @SerializedName("contract")
    private String contract;//合同

    /**
     * Null when the key is absent; the getter hands back the stored list itself, so changes made
     * through it show up in this object.
     */
    @SerializedName("operator_lists")
    private List<OperatorActionBean> operatorLists;

    @SerializedName("confirm_window_flag")
    private int confirmWindowFlag;//是否打开确认窗：1 是，2 否

    public String getBidDoc() {
        return bidDoc;
    }

    public void setBidDoc(String bidDoc) {
        this.bidDoc = bidDoc;
    }

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public String getDemand() {
        return demand;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getShouldServiceMoney() {
        return shouldServiceMoney;
    }

    public void setShouldServiceMoney(String shouldServiceMoney) {
        this.shouldServiceMoney = shouldServiceMoney;
    }

    public String getSettlementCycle() {
        return settlementCycle;
    }

    public void setSettlementCycle(String settlementCycle) {
        this.settlementCycle = settlementCycle;
    }

    /**
     * Returns the raw code; use isAllowCreateConsult for the yes/no meaning.
     */
    public int getAllowCreateConsult() {
        return allowCreateConsult;
    }

    public void setAllowCreateConsult(int allowCreateConsult) {
        this.allowCreateConsult = allowCreateConsult;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }



    public int getConfirmWindowFlag() {
        return confirmWindowFlag;
    }

    public void setConfirmWindowFlag(int confirmWindowFlag) {
        this.confirmWindowFlag = confirmWindowFlag;
    }

    /**
     * True only for code 2; code 1, any other number, or a missing key (which leaves the int at
     * its default 0) all give false.
     */
    public boolean isAllowCreateConsult() {
        return allowCreateConsult == 2;//1 否 2是
    }

    /**
     * True only for code 1, the opposite coding from allowCreateConsult: here 2 means no, while
     * there 2 means yes, so the two flags must not share a check.
     */
    public boolean isConfirmWindowFlag() {
        return confirmWindowFlag == 1;//1 是 2否
    }

    public List<OperatorActionBean> getOperatorLists() {
        return operatorLists;
    }

    public void setOperatorLists(List<OperatorActionBean> operatorLists) {
        this.operatorLists = operatorLists;
    }
}
