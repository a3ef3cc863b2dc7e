/*
 * Holds the detail of one receivable: contract, demand, effective time, owed service money as
 * text, settlement cycle, main project name, bid document and a list of operator actions. Gson
 * maps snake_case keys onto the fields. The consult permission arrives as an int code and can be
 * read raw or as a boolean through isAllowCreateConsult.
 */
package com.draletia.yiquantong.business.workspace.financial.transaction.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OperatorActionBean;

import java.util.List;

/**
 * @ClassName TRFinancialDetailBean
 * @PackageName com.draletia.yiquantong.business.workspace.financial.transaction.entities
 * @description 收益账款详情
 */
public class TRFinancialDetailBean {

    private String contract;
    private String demand;
    @SerializedName("effective_time")
    private String effectiveTime;
    @SerializedName("should_service_money")
    private String shouldServiceMoney;
    @SerializedName("settlement_cycle")
    private String settlementCycle;
    /**
     * Read from operator_lists; it is null when the key is absent and an empty list when the array
     * is empty.
     */
    @SerializedName("operator_lists")
    private List<OperatorActionBean> operatorListEntities;
    /**
     * Only 2 makes isAllowCreateConsult true; 0, the default for a missing key, reads as not
     * allowed.
     */
    @SerializedName("allow_create_consult")
    private int allowCreateConsult;
    /**
     * 主项目名
     */
    @SerializedName("item_name")
    private String itemName;
    /**
     * The key is biddoc as one word, so the annotation string must keep that form even though the
     * field is camelCase.
     */
    @SerializedName("biddoc")
    private String bidDoc;

    public int getAllowCreateConsult() {
        return allowCreateConsult;
    }

    public String getBidDoc() {
        return bidDoc;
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

    public List<OperatorActionBean> getOperatorListEntities() {
        return operatorListEntities;
    }

    public String getSettlementCycle() {
        return settlementCycle;
    }

    public String getShouldServiceMoney() {
        return shouldServiceMoney;
    }

    /**
     * Example: allowCreateConsult 2 gives true, while 1 or 0 gives false; getAllowCreateConsult
     * returns the same value unconverted.
     */
    public boolean isAllowCreateConsult() {
        return  allowCreateConsult==2;
    }

    public void setAllowCreateConsult(int allowCreateConsult) {
        this.allowCreateConsult = allowCreateConsult;
    }

    public void setBidDoc(String bidDoc) {
        this.bidDoc = bidDoc;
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

    public void setOperatorListEntities(List<OperatorActionBean> operatorListEntities) {
        this.operatorListEntities = operatorListEntities;
    }

    public void setSettlementCycle(String settlementCycle) {
        this.settlementCycle = settlementCycle;
    }

    public void setShouldServiceMoney(String shouldServiceMoney) {
        this.shouldServiceMoney = shouldServiceMoney;
    }
}
