package com.draletia.yiquantong.business.workspace.financial.actual.entities;

import c.m.c.d0.b_2;

import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OrderDetailBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.VoucherBean;

import java.util.List;

/**
 * Plain data holder. Setters store values and getters return them unchanged with no checks, so
 * negative counts, null strings and null lists pass straight through.
 */
public class FacilitatingOrdersBean {
    @b_2("bill_nums")
    private int billNum;
    @b_2("work_summary_nums")
    private int workSummaryNum;
    @b_2("visit_notes_nums")
    private int visitNotesNum;
    @b_2("visit_customer_nums")
    private int visitCustomerNum;
    @b_2("visit_arrive_customer_nums")
    private int visitArriveCustomerNum;
    /**
     * Unlike the other counts this one is a String, so callers must parse it before doing
     * arithmetic or comparing it as a number.
     */
    @b_2("quik_visit_arrive_customer_nums")
    private String quickVisitArriveCustomerNum;
    @b_2("flow_collection_nums")
    private int flowCollectionNum;
    @b_2("user_program_nums")
    private int userProgramNum;
    @b_2("market_access_nums")
    private int marketAccessNum;
    @b_2("brand_promotion_nums")
    private int brandPromotionNum;
    @b_2("commodity_display_nums")
    private int commodityDisplayNum;
    @b_2("terminal_display_nums")
    private int terminalDisplayNum;
    @b_2("inventory_service_nums")
    private int inventoryServiceNum;
    @b_2("shop_photograph_nums")
    private int shopPhotographNum;
    @b_2("dailywork_nums")
    private int dailyworkNum;
    @b_2("conference_publicity_nums")
    private int conferencePublicityNum;
    @b_2("activity_report_nums")
    private int activityReportNum;
    @b_2("competition_report_nums")
    private int competitionReportNum;
    @b_2("new_customer_nums")
    private int newCustomerNum;
    @b_2("user_question_nums")
    private int userQuestionNum;
    @b_2("service_log_nums")
    private int serviceLogNum;
    @b_2("matter_photo_nums")
    private int matterPhotoNum;
    @b_2("academic_act_nums")
    private int academicActNum;
    /**
     * Kept as the raw int. isConfirmState turns it into a boolean where 0, 2 and 3 count as false.
     */
    @b_2("confirm_state")
    private int confirmState;
    @b_2("effective_time")
    private String effectiveTime;
    /**
     * Money amounts are kept as text, so this class never rounds them. Callers doing arithmetic
     * must parse them first, and BigDecimal keeps the decimal digits exact.
     */
    @b_2("complete_money")
    private String completeMoney;
    @b_2("settlement_cycle")
    private String settlementCycle;
    @b_2("should_service_money")
    private String shouldServiceMoney;
    private String demand;
    private String contract;
    /**
     * isConfirmWindowFlag treats only the value 1 as set.
     */
    @b_2("confirm_window_flag")
    private int confirmWindowFlag;
    /**
     * Null until set. The getter returns this same object, not a copy.
     */
    @b_2("finance_order_lists")
    private PageWrapBean<OrderDetailBean> pageWrap;
    @b_2("finance_expense_voucher_lists")
    private List<VoucherBean> voucherBeans;

    /**
     * Returns the stored list itself, so a caller's changes to it are seen by this bean. It is
     * null if never set.
     */
    public List<VoucherBean> getVoucherBeans() {
        return voucherBeans;
    }

    public void setVoucherBeans(List<VoucherBean> voucherBeans) {
        this.voucherBeans = voucherBeans;
    }

    public PageWrapBean<OrderDetailBean> getPageWrap() {
        return pageWrap;
    }

    public void setPageWrap(PageWrapBean<OrderDetailBean> pageWrap) {
        this.pageWrap = pageWrap;
    }

    public int getBillNum() {
        return billNum;
    }

    public void setBillNum(int billNum) {
        this.billNum = billNum;
    }

    public int getWorkSummaryNum() {
        return workSummaryNum;
    }

    public void setWorkSummaryNum(int workSummaryNum) {
        this.workSummaryNum = workSummaryNum;
    }

    public int getVisitNotesNum() {
        return visitNotesNum;
    }

    public void setVisitNotesNum(int visitNotesNum) {
        this.visitNotesNum = visitNotesNum;
    }

    public int getVisitCustomerNum() {
        return visitCustomerNum;
    }

    public void setVisitCustomerNum(int visitCustomerNum) {
        this.visitCustomerNum = visitCustomerNum;
    }

    public int getVisitArriveCustomerNum() {
        return visitArriveCustomerNum;
    }

    public void setVisitArriveCustomerNum(int visitArriveCustomerNum) {
        this.visitArriveCustomerNum = visitArriveCustomerNum;
    }

    public String getQuickVisitArriveCustomerNum() {
        return quickVisitArriveCustomerNum;
    }

    public void setQuickVisitArriveCustomerNum(String quickVisitArriveCustomerNum) {
        this.quickVisitArriveCustomerNum = quickVisitArriveCustomerNum;
    }

    public int getFlowCollectionNum() {
        return flowCollectionNum;
    }

    public void setFlowCollectionNum(int flowCollectionNum) {
        this.flowCollectionNum = flowCollectionNum;
    }

    public int getUserProgramNum() {
        return userProgramNum;
    }

    public void setUserProgramNum(int userProgramNum) {
        this.userProgramNum = userProgramNum;
    }

    public int getMarketAccessNum() {
        return marketAccessNum;
    }

    public void setMarketAccessNum(int marketAccessNum) {
        this.marketAccessNum = marketAccessNum;
    }

    public int getBrandPromotionNum() {
        return brandPromotionNum;
    }

    public void setBrandPromotionNum(int brandPromotionNum) {
        this.brandPromotionNum = brandPromotionNum;
    }

    public int getCommodityDisplayNum() {
        return commodityDisplayNum;
    }

    public void setCommodityDisplayNum(int commodityDisplayNum) {
        this.commodityDisplayNum = commodityDisplayNum;
    }

    public int getTerminalDisplayNum() {
        return terminalDisplayNum;
    }

    public void setTerminalDisplayNum(int terminalDisplayNum) {
        this.terminalDisplayNum = terminalDisplayNum;
    }

    public int getInventoryServiceNum() {
        return inventoryServiceNum;
    }

    public void setInventoryServiceNum(int inventoryServiceNum) {
        this.inventoryServiceNum = inventoryServiceNum;
    }

    public int getShopPhotographNum() {
        return shopPhotographNum;
    }

    public void setShopPhotographNum(int shopPhotographNum) {
        this.shopPhotographNum = shopPhotographNum;
    }

    public int getDailyworkNum() {
        return dailyworkNum;
    }

    public void setDailyworkNum(int dailyworkNum) {
        this.dailyworkNum = dailyworkNum;
    }

    public int getConferencePublicityNum() {
        return conferencePublicityNum;
    }

    public void setConferencePublicityNum(int conferencePublicityNum) {
        this.conferencePublicityNum = conferencePublicityNum;
    }

    public int getActivityReportNum() {
        return activityReportNum;
    }

    public void setActivityReportNum(int activityReportNum) {
        this.activityReportNum = activityReportNum;
    }

    public int getCompetitionReportNum() {
        return competitionReportNum;
    }

    public void setCompetitionReportNum(int competitionReportNum) {
        this.competitionReportNum = competitionReportNum;
    }

    public int getNewCustomerNum() {
        return newCustomerNum;
    }

    public void setNewCustomerNum(int newCustomerNum) {
        this.newCustomerNum = newCustomerNum;
    }

    public int getUserQuestionNum() {
        return userQuestionNum;
    }

    public void setUserQuestionNum(int userQuestionNum) {
        this.userQuestionNum = userQuestionNum;
    }

    public int getServiceLogNum() {
        return serviceLogNum;
    }

    public void setServiceLogNum(int serviceLogNum) {
        this.serviceLogNum = serviceLogNum;
    }

    public int getMatterPhotoNum() {
        return matterPhotoNum;
    }

    public void setMatterPhotoNum(int matterPhotoNum) {
        this.matterPhotoNum = matterPhotoNum;
    }

    public int getAcademicActNum() {
        return academicActNum;
    }

    public void setAcademicActNum(int academicActNum) {
        this.academicActNum = academicActNum;
    }

    public int getConfirmState() {
        return confirmState;
    }

    public void setConfirmState(int confirmState) {
        this.confirmState = confirmState;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public String getCompleteMoney() {
        return completeMoney;
    }

    public void setCompleteMoney(String completeMoney) {
        this.completeMoney = completeMoney;
    }

    public String getSettlementCycle() {
        return settlementCycle;
    }

    public void setSettlementCycle(String settlementCycle) {
        this.settlementCycle = settlementCycle;
    }

    public String getShouldServiceMoney() {
        return shouldServiceMoney;
    }

    public void setShouldServiceMoney(String shouldServiceMoney) {
        this.shouldServiceMoney = shouldServiceMoney;
    }

    public String getDemand() {
        return demand;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    /**
     * Gives the raw value. isConfirmWindowFlag gives the boolean view of the same field.
     */
    public int getConfirmWindowFlag() {
        return confirmWindowFlag;
    }

    /**
     * True only for exactly 1. Values 0, 2 or any other number are false.
     */
    public boolean isConfirmWindowFlag() {
        return confirmWindowFlag == 1;
    }

    public void setConfirmWindowFlag(int confirmWindowFlag) {
        this.confirmWindowFlag = confirmWindowFlag;
    }

    /**
     * True for every value except 0, 2 and 3. For example, 1 and 4 are both true, and so is a
     * negative value.
     */
    public boolean isConfirmState() {
        return confirmState != 0 && confirmState != 2 && confirmState != 3;
    }
}
