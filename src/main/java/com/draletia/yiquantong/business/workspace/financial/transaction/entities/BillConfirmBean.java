/*
 * Gson-mapped body of a bill confirmation: a run of per-activity counters, a few money and
 * contract strings, one page of orders under finance_order_lists and a plain list of expense
 * vouchers. isConfirmState turns the raw confirm_state code into a yes or no by ruling out 0, 2
 * and 3. Fields keep whatever the JSON held, absent keys leave null or 0, and every accessor reads
 * or writes a field directly.
 */
package com.draletia.yiquantong.business.workspace.financial.transaction.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OrderDetailBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.VoucherBean;

import java.util.List;

public class BillConfirmBean {
    @SerializedName("academic_act_nums")
    private int            academicActNum;
    @SerializedName("activity_report_nums")
    private int            activityReportNum;
    @SerializedName("bill_nums")
    private int            billNum;
    @SerializedName("brand_promotion_nums")
    private int            brandPromotionNum;
    @SerializedName("commodity_display_nums")
    private int            commodityDisplayNum;
    @SerializedName("competition_report_nums")
    private int            competitionReportNum;
    /**
     * No annotation here, so Gson matches the JSON key complete_money by the field name itself;
     * renaming the field would stop it from being filled.
     */
    private String         complete_money;
    @SerializedName("conference_publicity_nums")
    private int            conferencePublicityNum;
    /**
     * Raw code behind both getConfirmState and isConfirmState.
     */
    @SerializedName("confirm_state")
    private int            confirmState;
    /**
     * Like demand below, has no annotation and is matched by its field name.
     */
    private String         contract;
    @SerializedName("dailywork_nums")
    private int            dailyWorkNum;
    private String         demand;
    @SerializedName("effective_time")
    private String         effectiveTime;
    /**
     * One page of OrderDetailBean inside PageWrapBean, the same order type the confirmation
     * adapter binds as bill rows.
     */
    @SerializedName("finance_order_lists")
    private PageWrapBean<OrderDetailBean>       financeOrderLists;
    @SerializedName("flow_collection_nums")
    private int            flowCollectionNum;
    @SerializedName("handling_service_nums")
    private int            handlingServiceNum;
    @SerializedName("intellectual_visit_nums")
    private int            intellectualVisitNum;
    @SerializedName("inventory_service_nums")
    private int            inventoryServiceNum;
    @SerializedName("market_access_nums")
    private int            marketAccessNum;
    @SerializedName("matter_photo_nums")
    private int            matterPhotoNum;
    @SerializedName("new_customer_nums")
    private int            newCustomerNum;
    /**
     * The key must match the JSON spelling quik character for character; the value is held as a
     * String, unlike the int visit counts next to it.
     */
    @SerializedName("quik_visit_arrive_customer_nums")
    private String         quickVisitArriveCustomerNum;
    @SerializedName("service_log_nums")
    private int            serviceLogNum;
    @SerializedName("shop_photograph_nums")
    private int            shopPhotographNum;
    @SerializedName("should_service_money")
    private String         shouldServiceMoney;
    @SerializedName("tech_service_nums")
    private int            techServiceNum;
    @SerializedName("terminal_display_nums")
    private int            terminalDisplayNum;
    @SerializedName("user_program_nums")
    private int            userProgramNum;
    @SerializedName("user_question_nums")
    private int            userQuestionNum;
    @SerializedName("visit_arrive_customer_nums")
    private int            visitArriveCustomerNum;
    @SerializedName("visit_customer_nums")
    private int            visitCustomerNum;
    @SerializedName("visit_notes_nums")
    private int            visitNotesNum;
    /**
     * A plain list rather than a page wrapper; null when the key is absent.
     */
    @SerializedName("finance_expense_voucher_lists")
    private List<VoucherBean> voucherBeans;
    @SerializedName("work_summary_nums")
    private int            workSummaryNum;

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

    /**
     * Accessor names follow the underscored field name, so they read differently from the
     * camel-case getters around them.
     */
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

    public int getDailyWorkNum() {
        return dailyWorkNum;
    }

    public String getDemand() {
        return demand;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    /**
     * Null when finance_order_lists was absent, so callers should check before reading the page.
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

    public int getIntellectualVisitNum() {
        return intellectualVisitNum;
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
     * Returns the text as parsed, so a caller needing a count has to convert it and handle a
     * non-numeric value.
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
     * May be null rather than empty when no vouchers were sent.
     */
    public List<VoucherBean> getVoucherBeans() {
        return voucherBeans;
    }

    public int getWorkSummaryNum() {
        return workSummaryNum;
    }

    /**
     * True for every code other than 0, 2 and 3: 1 or 4 gives true, an absent key, which leaves 0,
     * gives false, and negative codes also give true.
     */
    public boolean isConfirmState() {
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

    /**
     * Writes the field Gson fills from complete_money.
     */
    public void setComplete_money(String complete_money) {
        this.complete_money = complete_money;
    }

    public void setConferencePublicityNum(int conferencePublicityNum) {
        this.conferencePublicityNum = conferencePublicityNum;
    }

    /**
     * Stores any code; the 0, 2, 3 rule is applied only when isConfirmState reads it.
     */
    public void setConfirmState(int confirmState) {
        this.confirmState = confirmState;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public void setDailyWorkNum(int dailyWorkNum) {
        this.dailyWorkNum = dailyWorkNum;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    /**
     * Replaces the whole page reference; the page object itself is assigned, not copied.
     */
    public void setFinanceOrderLists(
            PageWrapBean<OrderDetailBean> financeOrderLists) {
        this.financeOrderLists = financeOrderLists;
    }

    public void setFlowCollectionNum(int flowCollectionNum) {
        this.flowCollectionNum = flowCollectionNum;
    }

    public void setHandlingServiceNum(int handlingServiceNum) {
        this.handlingServiceNum = handlingServiceNum;
    }

    public void setIntellectualVisitNum(int intellectualVisitNum) {
        this.intellectualVisitNum = intellectualVisitNum;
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
     * Takes a String to match the field, not an int like the other count setters.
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

    /**
     * Keeps the given list reference, so later changes to that list show through getVoucherBeans.
     */
    public void setVoucherBeans(List<VoucherBean> voucherBeans) {
        this.voucherBeans = voucherBeans;
    }

    public void setWorkSummaryNum(int workSummaryNum) {
        this.workSummaryNum = workSummaryNum;
    }

}
