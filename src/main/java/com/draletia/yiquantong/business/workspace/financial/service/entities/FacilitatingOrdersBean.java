/*
 * Holds one response payload that Gson fills from JSON: a page of order details, many per-activity
 * counts, money amounts kept as strings, contract text, and lists of service results, service
 * details and vouchers. Gson reads each field from the key named in its annotation. The getters
 * and setters only copy values in and out, so a key missing from the JSON leaves int fields at 0
 * and object fields at null. The only derived value is isConfirmState, which turns the numeric
 * confirmation state into a boolean. Any other interpretation of these values happens in callers.
 */
package com.draletia.yiquantong.business.workspace.financial.service.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OrderDetailBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.VoucherBean;

import java.util.List;

/**
 * Relies on the implicit no-argument constructor, and no field has an initializer, so every count
 * starts at 0 and every reference at null until Gson or a setter fills it.
 */
public class FacilitatingOrdersBean {

    /**
     * Keeps only the reference to the paged wrapper of order details; the paging data itself lives
     * inside PageWrapBean, and this stays null when the key is absent.
     */
    @SerializedName("finance_order_lists")
    private PageWrapBean<OrderDetailBean> financeOrderLists;
    /**
     * The counts from here on are plain ints, so an absent key cannot be told apart from a real
     * count of 0 by looking at the value alone.
     */
    @SerializedName("bill_nums")
    private int billNum;
    @SerializedName("new_customer_nums")
    private int newCustomerNum;
    @SerializedName("activity_report_nums")
    private int activityReportNum;
    @SerializedName("commodity_display_nums")
    private int commodityDisplayNum;
    @SerializedName("shop_photograph_nums")
    private int shopPhotographNum;
    @SerializedName("matter_photo_nums")
    private int matterPhotoNum;
    @SerializedName("conference_publicity_nums")
    private int conferencePublicityNum;
    @SerializedName("competition_report_nums")
    private int competitionReportNum;
    @SerializedName("dailywork_nums")
    private int dailyworkNum;
    /**
     * Money is stored as text rather than a number, so any sum, comparison or formatting needs the
     * caller to parse it first; null when the key is absent.
     */
    @SerializedName("complete_money")
    private String completeMoney;
    @SerializedName("service_log_nums")
    private int serviceLogNum;
    @SerializedName("work_summary_nums")
    private int workSummaryNum;
    /**
     * Settlement cycle is kept as the raw string from the response, with no parsing into dates or
     * periods here.
     */
    @SerializedName("settlement_cycle")
    private String settlementCycle;
    /**
     * Gson matches the annotation string exactly against the JSON key, so it must stay spelled
     * just as the server sends it or this list silently stays null.
     */
    @SerializedName("finance_service_reults")
    private List<FinanceServiceResultItemBean> financeServiceResult;
    @SerializedName("finance_service_details")
    private List<FinanceServiceDetailItemBean> financeServiceDetails;
    @SerializedName("resale_enterprise_name")
    private String resaleEnterpriseName;
    @SerializedName("effective_time")
    private String effectiveTime;
    /**
     * Like completeMoney, these service amounts are strings, so mixing them with the int counts
     * requires explicit parsing.
     */
    @SerializedName("service_nums_money")
    private String serviceNumbersMoney;
    @SerializedName("service_results_money")
    private String serviceResultsMoney;
    /**
     * Expense vouchers come as a plain list rather than a paged wrapper like financeOrderLists, so
     * the whole list arrives at once.
     */
    @SerializedName("finance_expense_voucher_lists")
    private List<VoucherBean> voucherBeanList;
    /**
     * Read only as a raw int; unlike confirmState it has no boolean helper, so callers decide
     * which values allow confirming.
     */
    @SerializedName("allow_confirm_flag")
    private int allowConfirmFlag;
    /**
     * Has no annotation, so with Gson's default naming it is read from the key that matches the
     * field name; the same holds for demand below.
     */
    private String contract;
    private String demand;
    @SerializedName("should_service_money")
    private String shouldServiceMoney;
    @SerializedName("visit_customer_nums")
    private int visitCustomerNum;
    @SerializedName("visit_arrive_customer_nums")
    private int visitArriveCustomerNum;
    /**
     * Unlike the neighbouring visit counts this one is a String, so it cannot be added to them
     * without parsing, and its key spelling must match the payload exactly.
     */
    @SerializedName("quik_visit_arrive_customer_nums")
    private String quickVisitArriveCustomerNum;
    @SerializedName("visit_notes_nums")
    private int visitNotesNum;
    /**
     * Exposed both raw through getConfirmState and as a boolean through isConfirmState, so
     * changing how states are numbered affects both paths.
     */
    @SerializedName("confirm_state")
    private int confirmState;
    @SerializedName("create_user_type")
    private int createUserType;
    @SerializedName("user_program_nums")
    private int userProgramNum;
    @SerializedName("user_question_nums")
    private int userQuestionNum;

    public int getActivityReportNum() {
        return activityReportNum;
    }

    public int getAllowConfirmFlag() {
        return allowConfirmFlag;
    }

    public int getBillNum() {
        return billNum;
    }

    public int getCommodityDisplayNum() {
        return commodityDisplayNum;
    }

    public int getCompetitionReportNum() {
        return competitionReportNum;
    }

    public String getCompleteMoney() {
        return completeMoney;
    }

    public int getConferencePublicityNum() {
        return conferencePublicityNum;
    }

    public int getConfirmState() {
        return confirmState;
    }

    public String getContract() {
        return contract;
    }

    public int getCreateUserType() {
        return createUserType;
    }

    public int getDailyworkNum() {
        return dailyworkNum;
    }

    public String getDemand() {
        return demand;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public PageWrapBean<OrderDetailBean> getFinanceOrderLists() {
        return financeOrderLists;
    }

    public List<FinanceServiceDetailItemBean> getFinanceServiceDetails() {
        return financeServiceDetails;
    }

    public List<FinanceServiceResultItemBean> getFinanceServiceResult() {
        return financeServiceResult;
    }

    public int getMatterPhotoNum() {
        return matterPhotoNum;
    }

    public int getNewCustomerNum() {
        return newCustomerNum;
    }

    public String getQuickVisitArriveCustomerNum() {
        return quickVisitArriveCustomerNum;
    }

    public String getResaleEnterpriseName() {
        return resaleEnterpriseName;
    }

    public int getServiceLogNum() {
        return serviceLogNum;
    }

    public String getServiceNumbersMoney() {
        return serviceNumbersMoney;
    }

    public String getServiceResultsMoney() {
        return serviceResultsMoney;
    }

    public String getSettlementCycle() {
        return settlementCycle;
    }

    public int getShopPhotographNum() {
        return shopPhotographNum;
    }

    public String getShouldServiceMoney() {
        return shouldServiceMoney;
    }

    public int getUserProgramNum() {
        return userProgramNum;
    }

    public int getUserQuestionNum() {
        return userQuestionNum;
    }

    public int getVisitArriveCustomerNum() {
        return visitArriveCustomerNum;
    }

    public int getVisitCustomerNum() {
        return visitCustomerNum;
    }

    public int getVisitNotesNum() {
        return visitNotesNum;
    }

    public List<VoucherBean> getVoucherBeanList() {
        return voucherBeanList;
    }

    public int getWorkSummaryNum() {
        return workSummaryNum;
    }

    /**
     * Treats 0, 2 and 3 as not confirmed and every other value as confirmed: 1 gives true, 2 gives
     * false, 4 gives true, and the default 0 left by a missing key gives false.
     */
    public boolean isConfirmState() {
        return confirmState != 0 && confirmState != 2 && confirmState != 3;
    }

    public void setActivityReportNum(int activityReportNum) {
        this.activityReportNum = activityReportNum;
    }

    public void setAllowConfirmFlag(int allowConfirmFlag) {
        this.allowConfirmFlag = allowConfirmFlag;
    }

    public void setBillNum(int billNum) {
        this.billNum = billNum;
    }

    public void setCommodityDisplayNum(int commodityDisplayNum) {
        this.commodityDisplayNum = commodityDisplayNum;
    }

    public void setCompetitionReportNum(int competitionReportNum) {
        this.competitionReportNum = competitionReportNum;
    }

    public void setCompleteMoney(String completeMoney) {
        this.completeMoney = completeMoney;
    }

    public void setConferencePublicityNum(int conferencePublicityNum) {
        this.conferencePublicityNum = conferencePublicityNum;
    }

    public void setConfirmState(int confirmState) {
        this.confirmState = confirmState;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public void setCreateUserType(int createUserType) {
        this.createUserType = createUserType;
    }

    public void setDailyworkNum(int dailyworkNum) {
        this.dailyworkNum = dailyworkNum;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setFinanceOrderLists(PageWrapBean<OrderDetailBean> financeOrderLists) {
        this.financeOrderLists = financeOrderLists;
    }

    public void setFinanceServiceDetails(List<FinanceServiceDetailItemBean> financeServiceDetails) {
        this.financeServiceDetails = financeServiceDetails;
    }

    public void setFinanceServiceResult(List<FinanceServiceResultItemBean> financeServiceResult) {
        this.financeServiceResult = financeServiceResult;
    }

    public void setMatterPhotoNum(int matterPhotoNum) {
        this.matterPhotoNum = matterPhotoNum;
    }

    public void setNewCustomerNum(int newCustomerNum) {
        this.newCustomerNum = newCustomerNum;
    }

    public void setQuickVisitArriveCustomerNum(String quickVisitArriveCustomerNum) {
        this.quickVisitArriveCustomerNum = quickVisitArriveCustomerNum;
    }

    public void setResaleEnterpriseName(String resaleEnterpriseName) {
        this.resaleEnterpriseName = resaleEnterpriseName;
    }

    public void setServiceLogNum(int serviceLogNum) {
        this.serviceLogNum = serviceLogNum;
    }

    public void setServiceNumbersMoney(String serviceNumbersMoney) {
        this.serviceNumbersMoney = serviceNumbersMoney;
    }

    public void setServiceResultsMoney(String serviceResultsMoney) {
        this.serviceResultsMoney = serviceResultsMoney;
    }

    public void setSettlementCycle(String settlementCycle) {
        this.settlementCycle = settlementCycle;
    }

    public void setShopPhotographNum(int shopPhotographNum) {
        this.shopPhotographNum = shopPhotographNum;
    }

    public void setShouldServiceMoney(String shouldServiceMoney) {
        this.shouldServiceMoney = shouldServiceMoney;
    }

    public void setUserProgramNum(int userProgramNum) {
        this.userProgramNum = userProgramNum;
    }

    public void setUserQuestionNum(int userQuestionNum) {
        this.userQuestionNum = userQuestionNum;
    }

    public void setVisitArriveCustomerNum(int visitArriveCustomerNum) {
        this.visitArriveCustomerNum = visitArriveCustomerNum;
    }

    public void setVisitCustomerNum(int visitCustomerNum) {
        this.visitCustomerNum = visitCustomerNum;
    }

    public void setVisitNotesNum(int visitNotesNum) {
        this.visitNotesNum = visitNotesNum;
    }

    public void setVoucherBeanList(List<VoucherBean> voucherBeanList) {
        this.voucherBeanList = voucherBeanList;
    }

    public void setWorkSummaryNum(int workSummaryNum) {
        this.workSummaryNum = workSummaryNum;
    }

}
