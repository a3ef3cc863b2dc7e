/*
 * Holds a detail record that Gson decodes from JSON. Each @SerializedName key fills the field
 * below it, and contract and demand match keys of their own name. Plain getters and setters expose
 * every field, and isAllowCreateConsult turns the integer flag into a boolean.
 */
package com.draletia.yiquantong.business.workspace.financial.activity.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OperatorActionBean;

import java.util.List;

public class ATYFinancialDetailBean {
    /**
     * Gson leaves this at 0 when the key is absent, so isAllowCreateConsult then reads false.
     */
    @SerializedName("allow_create_consult")
    private int allowCreateConsult;
    @SerializedName("biddoc")
    private String bidDoc;
    private String contract;
    private String demand;
    @SerializedName("effective_time")
    private String effectiveTime;
    @SerializedName("operator_lists")
    private List<OperatorActionBean> operatorListEntities;
    @SerializedName("should_service_money")
    private String shouldServiceMoney;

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

    /**
     * Returns the decoded list reference itself, or null when the JSON had no operator_lists key.
     */
    public List<OperatorActionBean> getOperatorListEntities() {
        return operatorListEntities;
    }

    public String getShouldServiceMoney() {
        return shouldServiceMoney;
    }

    /**
     * True only for the value 2; 0, 1 or any other number gives false, so a flag of 1 does not
     * count.
     */
    public boolean isAllowCreateConsult() {
        return allowCreateConsult == 2;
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

    public void setOperatorListEntities(List<OperatorActionBean> operatorListEntities) {
        this.operatorListEntities = operatorListEntities;
    }

    public void setShouldServiceMoney(String shouldServiceMoney) {
        this.shouldServiceMoney = shouldServiceMoney;
    }
}
