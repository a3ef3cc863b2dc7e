/*
 * Collects the figures Gson decodes for one record: per-category record counts, contract money and
 * validity fields, an expense voucher list and a paged list of finance orders. Each field maps to
 * a snake_case JSON key through @SerializedName, except demand and contract, which match by name.
 * Only isConfirmState derives a value, reducing confirmState to a boolean. Every other getter
 * returns the stored value unchanged, and every setter overwrites it.
 */
package com.draletia.yiquantong.business.workspace.financial.activity.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OrderDetailBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.VoucherBean;

import java.util.List;

public class FacilitatingOrdersBean {

    /**
     * The counts below are plain ints, so a key missing from the JSON reads as 0 rather than null,
     * and a 0 sent by the server cannot be told apart from an absent key.
     */
    @SerializedName("bill_nums")
    private int billNum;
    @SerializedName("shop_photograph_nums")
    private int shopPhotographNum;
    @SerializedName("user_question_nums")
    private int userQuestionNum;
    @SerializedName("user_program_nums")
    private int userProgramNum;
    @SerializedName("brand_promotion_nums")
    private int brandPromotionNum;
    @SerializedName("inventory_service_nums")
    private int inventoryServiceNum;
    @SerializedName("commodity_display_nums")
    private int commodityDisplayNum;
    @SerializedName("academic_act_nums")
    private int academicActNum;
    @SerializedName("terminal_display_nums")
    private int terminalDisplayNum;
    @SerializedName("market_access_nums")
    private int marketAccessNum;
    @SerializedName("conference_publicity_nums")
    private int conferencePublicityNum;
    @SerializedName("visit_notes_nums")
    private int visitNotesNum;
    @SerializedName("tech_service_nums")
    private int techServiceNum;
    @SerializedName("matter_photo_nums")
    private int matterPhotoNum;
    @SerializedName("handling_service_nums")
    private int handlingServiceNum;
    @SerializedName("visit_arrive_customer_nums")
    private int visitArriveCustomerNum;
    @SerializedName("visit_customer_nums")
    private int visitCustomerNum;
    @SerializedName("flow_collection_nums")
    private int flowCollectionNum;
    /**
     * Unlike the other counts this one is a String, so it keeps whatever text the server sends and
     * is null, not 0, when the key is missing.
     */
    @SerializedName("quik_visit_arrive_customer_nums")
    private String quickVisitArriveCustomerNum;
    /**
     * Null when finance_expense_voucher_lists is absent, while an empty JSON array gives an empty
     * list.
     */
    @SerializedName("finance_expense_voucher_lists")
    private List<VoucherBean> voucherBeanList;
    /**
     * A paged wrapper of order details rather than a bare list, decoded through PageWrapBean's own
     * field mapping.
     */
    @SerializedName("finance_order_lists")
    private PageWrapBean<OrderDetailBean> financeOrderLists;
    /**
     * These five counts come after the lists in field order but decode the same way, because Gson
     * matches by key and not by position.
     */
    @SerializedName("service_log_nums")
    private int serviceLogNum;
    @SerializedName("work_summary_nums")
    private int workSummaryNum;
    @SerializedName("dailywork_nums")
    private int dailyworkNum;
    @SerializedName("activity_report_nums")
    private int activityReportNum;
    @SerializedName("competition_report_nums")
    private int competitionReportNum;
    @SerializedName("new_customer_nums")
    private int newCustomerNum;

    private String demand;
    private String contract;
    /**
     * Money values stay strings as received, so no rounding or number parsing happens in this
     * class.
     */
    @SerializedName("should_service_money")
    private String shouldServiceMoney;
    @SerializedName("complete_money")
    private String completeMoney;
    @SerializedName("effective_time")
    private String effectiveTime;
    /**
     * Feeds isConfirmState, and is 0 when the key is missing.
     */
    @SerializedName("confirm_state")
    private int confirmState;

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
     * Returns the wrapper reference itself, so the paging fields and the order list are read from
     * the same object.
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
     * Returns text, so callers comparing it with the int counts must parse it and handle null.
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
     * Returns the stored list reference, so changes a caller makes to it show through later calls.
     */
    public List<VoucherBean> getVoucherBeanList() {
        return voucherBeanList;
    }

    public int getWorkSummaryNum() {
        return workSummaryNum;
    }

    // 状态为0、2、3以外时返回true
    public boolean isConfirmState() {
        // Worked cases: 1 or 4 gives true, while 0, 2, 3 and a missing key (left at 0) give false,
        // so an absent state never makes this true.
        return confirmState != 0 && confirmState != 2 && confirmState != 3;
    }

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

    public void setCompleteMoney(String completeMoney) {
        this.completeMoney = completeMoney;
    }

    public void setConferencePublicityNum(int conferencePublicityNum) {
        this.conferencePublicityNum = conferencePublicityNum;
    }

    /**
     * Changing the state here changes what isConfirmState returns on the next call.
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

    /**
     * Takes a String to match the field's type, unlike the int setters around it.
     */
    public void setQuickVisitArriveCustomerNum(String quickVisitArriveCustomerNum) {
        this.quickVisitArriveCustomerNum = quickVisitArriveCustomerNum;
    }

    public void setServiceLogNum(int serviceLogNum) {
        this.serviceLogNum = serviceLogNum;
    }

    public void setShopPhotographNum(int shopPhotographNum) {
        this.shopPhotographNum = shopPhotographNum;
    }

    public void setShouldServiceMoney(String shouldServiceMoney) {
        this.shouldServiceMoney = shouldServiceMoney;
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

    public void setVoucherBeanList(List<VoucherBean> voucherBeanList) {
        this.voucherBeanList = voucherBeanList;
    }

    /**
     * No setter checks its input, so any int, including a negative one, is stored as given.
     */
    public void setWorkSummaryNum(int workSummaryNum) {
        this.workSummaryNum = workSummaryNum;
    }
}
