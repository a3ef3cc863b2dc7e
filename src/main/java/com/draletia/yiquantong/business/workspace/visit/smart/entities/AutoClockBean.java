/*
 * Holds the smart-visit response that Gson fills from JSON: a visit flag, the current customer,
 * the demand contract and its count, the customer list and the visit info. Each field is bound by
 * its @SerializedName key, and that key must match the server's key character for character. The
 * Java field names can therefore change freely, but the annotation strings cannot. The class has
 * no logic beyond its getters and setters.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerDetailBean;

import java.util.List;

/**
 * 智能拜访 --客户列表&申领契约
 */
public class AutoClockBean {
    // 是否有客户需要访问
    @SerializedName("fininsh_visit_cusotmer_flag")
    private int finishVisitCustomerFlag;

    // 当前访问客户的信息
    @SerializedName("curr_visit_customer_info")
    private CustomerDetailBean currVisitCustomerInfo;

    // 需求合同信息
    @SerializedName("demand_contract_info")
    private DemandContractInfoBean demandContractInfo;
    // 契约数量
    @SerializedName("demand_contract_nums")
    private int demandContractNum;

    // 客户的详细信息
    @SerializedName("visit_customer_lists")
    private List<VisitCustomerBean> visitCustomerBeans;

    /**
     * Gson leaves this null when visit_info is missing from the response, and it likewise leaves
     * the int fields above at 0. Readers should check before use.
     */
    @SerializedName("visit_info")
    private VisitInfoBean visitInfoBean;

    public CustomerDetailBean getCurrVisitCustomerInfo() {
        return currVisitCustomerInfo;
    }

    public DemandContractInfoBean getDemandContractInfo() {
        return demandContractInfo;
    }

    public int getDemandContractNum() {
        return demandContractNum;
    }

    /**
     * Returned as the server's raw int; this class does not interpret its values.
     */
    public int getFinishVisitCustomerFlag() {
        return finishVisitCustomerFlag;
    }

    public List<VisitCustomerBean> getVisitCustomerBeans() {
        return visitCustomerBeans;
    }

    public VisitInfoBean getVisitInfoBean() {
        return visitInfoBean;
    }

    public void setCurrVisitCustomerInfo(CustomerDetailBean currVisitCustomerInfo) {
        this.currVisitCustomerInfo = currVisitCustomerInfo;
    }

    public void setDemandContractInfo(DemandContractInfoBean demandContractInfo) {
        this.demandContractInfo = demandContractInfo;
    }

    public void setDemandContractNum(int demandContractNum) {
        this.demandContractNum = demandContractNum;
    }

    public void setFinishVisitCustomerFlag(int finishVisitCustomerFlag) {
        this.finishVisitCustomerFlag = finishVisitCustomerFlag;
    }

    public void setVisitCustomerBeans(List<VisitCustomerBean> visitCustomerBeans) {
        this.visitCustomerBeans = visitCustomerBeans;
    }

    public void setVisitInfoBean(VisitInfoBean visitInfoBean) {
        this.visitInfoBean = visitInfoBean;
    }
}
