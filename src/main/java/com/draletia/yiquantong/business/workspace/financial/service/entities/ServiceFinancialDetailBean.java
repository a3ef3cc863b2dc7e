/*
 * Detail view of a service financial record parsed by Gson. It combines the contract fields also
 * found in FinancialBean with a list of operator actions and an integer flag for creating a
 * consult. The only logic is isAllowCreateConsult, which maps that flag to a boolean. Everything
 * else is plain field access with no validation.
 */
package com.draletia.yiquantong.business.workspace.financial.service.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OperatorActionBean;

import java.util.List;

public class ServiceFinancialDetailBean {

    @SerializedName("create_user_type")
    private int createUserType;
    @SerializedName("resale_enterprise_name")
    private String resaleEnterpriseName;
    @SerializedName("effective_time")
    private String effectiveTime;
    private String contract;
    @SerializedName("settlement_cycle")
    private String settlementCycle;
    @SerializedName("biddoc")
    private String bidDoc;
    @SerializedName("should_service_money")
    private String shouldServiceMoney;
    /**
     * Raw flag read both by getAllowCreateConsult and by isAllowCreateConsult, so its numbering
     * matters to both.
     */
    @SerializedName("allow_create_consult")
    private int allowCreateConsult;
    /**
     * Operator actions parsed as OperatorActionBean entries; the field is null, not empty, when
     * the key is missing, so callers need a null check before iterating.
     */
    @SerializedName("operator_lists")
    private List<OperatorActionBean> operatorListEntities;
    /**
     * Unannotated, so default Gson naming reads it from the key of the same name; contract above
     * works the same way.
     */
    private String demand;

    public int getAllowCreateConsult() {
        return allowCreateConsult;
    }

    public String getBidDoc() {
        return bidDoc;
    }

    public String getContract() {
        return contract;
    }

    public int getCreateUserType() {
        return createUserType;
    }

    public String getDemand() {
        return demand;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public List<OperatorActionBean> getOperatorListEntities() {
        return operatorListEntities;
    }

    public String getResaleEnterpriseName() {
        return resaleEnterpriseName;
    }

    public String getSettlementCycle() {
        return settlementCycle;
    }

    public String getShouldServiceMoney() {
        return shouldServiceMoney;
    }

    /**
     * True only when the flag is exactly 2: a value of 2 gives true, while 1, any other number, or
     * the 0 left by an absent key gives false.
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

    public void setCreateUserType(int createUserType) {
        this.createUserType = createUserType;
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

    public void setResaleEnterpriseName(String resaleEnterpriseName) {
        this.resaleEnterpriseName = resaleEnterpriseName;
    }

    public void setSettlementCycle(String settlementCycle) {
        this.settlementCycle = settlementCycle;
    }

    public void setShouldServiceMoney(String shouldServiceMoney) {
        this.shouldServiceMoney = shouldServiceMoney;
    }

}
