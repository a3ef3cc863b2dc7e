/*
 * Holds one JSON response that Gson fills through the @SerializedName keys and callers read back
 * through the getters. Most fields are int tallies of kinds of work records. Beside them sit
 * String fields for money, contract, demand and effective time, a PageWrapBean of OrderDetailBean
 * and a List of VoucherBean. The only logic is isConfirmState, which turns the integer confirm
 * state into a boolean. Every other method is a plain getter or setter with no checks, so nothing
 * enforces ranges or non-null values.
 */
package com.draletia.yiquantong.business.workspace.financial.task.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OrderDetailBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.VoucherBean;

import java.util.List;

/**
 * There is no explicit constructor, so Gson builds the bean through the implicit no-argument one.
 * Any field whose key is missing from the JSON keeps its Java default: 0 for the int tallies, and
 * null for the Strings, the list and the wrapper.
 */
public class FacilitatingOrdersBean {

    private String complete_money;
    /**
     * Raw integer state, read as-is by getConfirmState and mapped to a boolean by isConfirmState.
     * When the key is absent it stays 0, which isConfirmState reports as false.
     */
    @SerializedName("confirm_state")
    private int confirmState;
    /**
     * contract and demand carry no annotation either, so their field names serve as the JSON keys.
     */
    private String contract;
    @SerializedName("conference_publicity_nums")
    private int conferencePublicityNum;
    @SerializedName("dailywork_nums")
    private int dailyworkNum;
    private String demand;
    @SerializedName("effective_time")
    private String effectiveTime;
    /**
     * Gson resolves PageWrapBean's type parameter from this field's declared generic type, so the
     * wrapped items bind as OrderDetailBean rather than as plain maps.
     */
    @SerializedName("finance_order_lists")
    private PageWrapBean<OrderDetailBean> financeOrderLists;
    @SerializedName("academic_act_nums")
    private int academicActNum;
    @SerializedName("activity_report_nums")
    private int activityReportNum;
    @SerializedName("bill_nums")
    private int billNum;
    @SerializedName("brand_promotion_nums")
    private int brandPromotionNum;
    @SerializedName("commodity_display_nums")
    private int commodityDisplayNum;
    @SerializedName("competition_report_nums")
    private int competitionReportNum;
    @SerializedName("flow_collection_nums")
    private int flowCollectionNum;
    @SerializedName("handling_service_nums")
    private int handlingServiceNum;
    @SerializedName("inventory_service_nums")
    private int inventoryServiceNum;
    @SerializedName("market_access_nums")
    private int marketAccessNum;
    @SerializedName("matter_photo_nums")
    private int matterPhotoNum;
    @SerializedName("new_customer_nums")
    private int newCustomerNum;
    /**
     * Unlike visitArriveCustomerNum, this tally is a String, so Gson binds either a JSON number or
     * a JSON string here and callers get text. The annotation string, not the field name, picks
     * the key, so its spelling must stay exactly as written for the value to bind.
     */
    @SerializedName("quik_visit_arrive_customer_nums")
    private String quickVisitArriveCustomerNum;
    @SerializedName("service_log_nums")
    private int serviceLogNum;
    @SerializedName("shop_photograph_nums")
    private int shopPhotographNum;
    /**
     * Money amounts here and in complete_money are kept as Strings, so Gson stores the literal
     * JSON text without numeric conversion. Any arithmetic on them needs the caller to parse them
     * first.
     */
    @SerializedName("should_service_money")
    private String shouldServiceMoney;
    @SerializedName("tech_service_nums")
    private int techServiceNum;
    @SerializedName("terminal_display_nums")
    private int terminalDisplayNum;
    @SerializedName("user_program_nums")
    private int userProgramNum;
    @SerializedName("user_question_nums")
    private int userQuestionNum;
    @SerializedName("visit_arrive_customer_nums")
    private int visitArriveCustomerNum;
    @SerializedName("visit_customer_nums")
    private int visitCustomerNum;
    @SerializedName("visit_notes_nums")
    private int visitNotesNum;
    /**
     * The field name differs from the key finance_expense_voucher_lists. Gson reads the List's
     * type argument, so each element becomes a VoucherBean.
     */
    @SerializedName("finance_expense_voucher_lists")
    private List<VoucherBean> voucherBeans;
    @SerializedName("work_summary_nums")
    private int workSummaryNum;

    public int getAcademicActNum() {
        return academicActNum;
    }

    public int getActivityReportNum() {
        return activityReportNum;
    }

    public int getBillNum() {
        return billNum;
    }

    public int getBrandPromotionNum() {
        return brandPromotionNum;
    }

    public int getCommodityDisplayNum() {
        return commodityDisplayNum;
    }

    public int getCompetitionReportNum() {
        return competitionReportNum;
    }

    public String getComplete_money() {
        return complete_money;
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

    public int getDailyworkNum() {
        return dailyworkNum;
    }

    public String getDemand() {
        return demand;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    /**
     * Returns the stored reference itself, so a caller that changes the wrapped data changes this
     * bean too. It is null when the key was absent.
     */
    public PageWrapBean<OrderDetailBean> getFinanceOrderLists() {
        return financeOrderLists;
    }

    public int getFlowCollectionNum() {
        return flowCollectionNum;
    }

    public int getHandlingServiceNum() {
        return handlingServiceNum;
    }

    public int getInventoryServiceNum() {
        return inventoryServiceNum;
    }

    public int getMarketAccessNum() {
        return marketAccessNum;
    }

    public int getMatterPhotoNum() {
        return matterPhotoNum;
    }

    public int getNewCustomerNum() {
        return newCustomerNum;
    }

    /**
     * Returns text, not an int, unlike getVisitArriveCustomerNum, and a missing key gives null
     * here rather than 0.
     */
    public String getQuickVisitArriveCustomerNum() {
        return quickVisitArriveCustomerNum;
    }

    public int getServiceLogNum() {
        return serviceLogNum;
    }

    public int getShopPhotographNum() {
        return shopPhotographNum;
    }

    public String getShouldServiceMoney() {
        return shouldServiceMoney;
    }

    public int getTechServiceNum() {
        return techServiceNum;
    }

    public int getTerminalDisplayNum() {
        return terminalDisplayNum;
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

    /**
     * Hands back the same list instance the bean holds, not a copy, so edits by the caller are
     * visible through this bean.
     */
    public List<VoucherBean> getVoucherBeans() {
        return voucherBeans;
    }

    public int getWorkSummaryNum() {
        return workSummaryNum;
    }

    /**
     * True for every confirm state except 0, 2 and 3. For example, 1 gives !(false || false ||
     * false) = true and 2 gives !(true) = false. Any value not listed, such as 5 or -1, also gives
     * true. Gson fills the int field directly rather than calling methods, so having both
     * getConfirmState and isConfirmState does not clash during parsing.
     */
    public boolean isConfirmState() {
        return !(confirmState == 0 || confirmState == 2 || confirmState == 3);
    }

    /**
     * Setters store the argument as given with no validation, so nothing stops a negative count.
     */
    public void setAcademicActNum(int academicActNum) {
        this.academicActNum = academicActNum;
    }

    public void setActivityReportNum(int activityReportNum) {
        this.activityReportNum = activityReportNum;
    }

    public void setBillNum(int billNum) {
        this.billNum = billNum;
    }

    public void setBrandPromotionNum(int brandPromotionNum) {
        this.brandPromotionNum = brandPromotionNum;
    }

    public void setCommodityDisplayNum(int commodityDisplayNum) {
        this.commodityDisplayNum = commodityDisplayNum;
    }

    public void setCompetitionReportNum(int competitionReportNum) {
        this.competitionReportNum = competitionReportNum;
    }

    public void setComplete_money(String complete_money) {
        this.complete_money = complete_money;
    }

    public void setConferencePublicityNum(int conferencePublicityNum) {
        this.conferencePublicityNum = conferencePublicityNum;
    }

    /**
     * Accepts any int; isConfirmState singles out only 0, 2 and 3.
     */
    public void setConfirmState(int confirmState) {
        this.confirmState = confirmState;
    }

    public void setContract(String contract) {
        this.contract = contract;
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

    public void setFlowCollectionNum(int flowCollectionNum) {
        this.flowCollectionNum = flowCollectionNum;
    }

    public void setHandlingServiceNum(int handlingServiceNum) {
        this.handlingServiceNum = handlingServiceNum;
    }

    public void setInventoryServiceNum(int inventoryServiceNum) {
        this.inventoryServiceNum = inventoryServiceNum;
    }

    public void setMarketAccessNum(int marketAccessNum) {
        this.marketAccessNum = marketAccessNum;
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

    public void setServiceLogNum(int serviceLogNum) {
        this.serviceLogNum = serviceLogNum;
    }

    public void setShopPhotographNum(int shopPhotographNum) {
        this.shopPhotographNum = shopPhotographNum;
    }

    public void setShouldServiceMoney(String should_service_money) {
        this.shouldServiceMoney = should_service_money;
    }

    public void setTechServiceNum(int techServiceNum) {
        this.techServiceNum = techServiceNum;
    }

    public void setTerminalDisplayNum(int terminalDisplayNum) {
        this.terminalDisplayNum = terminalDisplayNum;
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

    /**
     * Stores the caller's list reference as-is, so later changes to that list show through
     * getVoucherBeans.
     */
    public void setVoucherBeans(List<VoucherBean> voucherBeans) {
        this.voucherBeans = voucherBeans;
    }

    public void setWorkSummaryNum(int workSummaryNum) {
        this.workSummaryNum = workSummaryNum;
    }
}
