/*
 * Gson model for one response about facilitating orders. It holds one count per record type, a
 * confirmation state with a popup flag, money and date values kept as strings, one paged list of
 * order details and a list of expense vouchers. isConfirmState and isConfirmWindowFlag turn the
 * raw int codes into booleans; every other method only reads or writes one field. Fields have no
 * defaults of their own, so an int whose key is missing from the JSON stays 0 and an object or
 * string stays null.
 */
package com.draletia.yiquantong.business.workspace.financial.actual.entities;

import com.google.gson.annotations.SerializedName;

import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OrderDetailBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.VoucherBean;

import java.util.List;

public class FacilitatingOrdersBean {
    @SerializedName("bill_nums")
    private int billNum;
    @SerializedName("work_summary_nums")
    private int workSummaryNum;
    @SerializedName("visit_notes_nums")
    private int visitNotesNum;
    @SerializedName("visit_customer_nums")
    private int visitCustomerNum;
    @SerializedName("visit_arrive_customer_nums")
    private int visitArriveCustomerNum;
    /**
     * Unlike its neighbours, this count is a String, so callers must parse it, and it is null when
     * the key is missing; the key is matched exactly as spelled here.
     */
    @SerializedName("quik_visit_arrive_customer_nums")
    private String quickVisitArriveCustomerNum;
    @SerializedName("flow_collection_nums")
    private int flowCollectionNum;
    @SerializedName("user_program_nums")
    private int userProgramNum;
    @SerializedName("market_access_nums")
    private int marketAccessNum;
    @SerializedName("brand_promotion_nums")
    private int brandPromotionNum;
    @SerializedName("commodity_display_nums")
    private int commodityDisplayNum;
    @SerializedName("terminal_display_nums")
    private int terminalDisplayNum;
    @SerializedName("inventory_service_nums")
    private int inventoryServiceNum;
    @SerializedName("shop_photograph_nums")
    private int shopPhotographNum;
    @SerializedName("dailywork_nums")
    private int dailyworkNum;
    @SerializedName("conference_publicity_nums")
    private int conferencePublicityNum;
    @SerializedName("activity_report_nums")
    private int activityReportNum;
    @SerializedName("competition_report_nums")
    private int competitionReportNum;
    @SerializedName("new_customer_nums")
    private int newCustomerNum;
    @SerializedName("user_question_nums")
    private int userQuestionNum;
    @SerializedName("service_log_nums")
    private int serviceLogNum;
    @SerializedName("matter_photo_nums")
    private int matterPhotoNum;
    @SerializedName("academic_act_nums")
    private int academicActNum;
    /**
     * A raw status code; isConfirmState() reads 0, 2 and 3 as not confirmed and every other value
     * as confirmed.
     */
    @SerializedName("confirm_state")
    private int confirmState;
    /**
     * The time and the money amounts are kept as the strings the server sends, so any arithmetic
     * or formatting needs parsing first.
     */
    @SerializedName("effective_time")
    private String effectiveTime;
    @SerializedName("complete_money")
    private String completeMoney;
    @SerializedName("settlement_cycle")
    private String settlementCycle;
    @SerializedName("should_service_money")
    private String shouldServiceMoney;
    private String demand;
    private String contract;
    /**
     * Only the value 1 makes isConfirmWindowFlag() true; any other value, including 0 when the key
     * is missing, gives false.
     */
    @SerializedName("confirm_window_flag")
    private int confirmWindowFlag;
    /**
     * The order details arrive under "finance_order_lists" wrapped in a PageWrapBean, so paging
     * information comes with the rows.
     */
    @SerializedName("finance_order_lists")
    private PageWrapBean<OrderDetailBean> pageWrap;
    /**
     * Null when the JSON has no "finance_expense_voucher_lists" key, and an empty list when the
     * key holds an empty array.
     */
    @SerializedName("finance_expense_voucher_lists")
    private List<VoucherBean> voucherBeans;

    /**
     * Returns the list object Gson created; changes made to it through this reference are seen by
     * later callers.
     */
    public List<VoucherBean> getVoucherBeans() {
        return voucherBeans;
    }

    public void setVoucherBeans(List<VoucherBean> voucherBeans) {
        this.voucherBeans = voucherBeans;
    }

    /**
     * May return null if the response had no order list, so callers should check before reading
     * the page.
     */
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

    /**
     * Returns the text as received, not a number; callers must parse and handle null or
     * non-numeric input themselves.
     */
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

    /**
     * The raw code; use isConfirmState() for the yes/no reading so the mapping of 0, 2 and 3 lives
     * in one place.
     */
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
     * Raw code as sent; isConfirmWindowFlag() below gives the boolean reading.
     */
    public int getConfirmWindowFlag() {
        return confirmWindowFlag;
    }

    /**
     * Example: 1 gives true; 0, 2 or -1 give false.
     */
    public boolean isConfirmWindowFlag() {
        return confirmWindowFlag == 1;
    }

    public void setConfirmWindowFlag(int confirmWindowFlag) {
        this.confirmWindowFlag = confirmWindowFlag;
    }

    /**
     * Example: 1 gives true, 2 gives false, 4 gives true; a missing key leaves 0 and gives false.
     */
    public boolean isConfirmState() {
        return confirmState != 0 && confirmState != 2 && confirmState != 3;
    }
}
