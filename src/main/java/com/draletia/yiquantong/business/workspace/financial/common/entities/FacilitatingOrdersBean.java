/*
 * Holds a facilitated order's settlement figures mapped from JSON with Gson. It carries contract
 * and money text, confirmation flags, a set of per-category work counts, a paged list of order
 * details and a list of expense vouchers. Most fields are plain get/set pairs. The two flag fields
 * also have boolean readers that turn their raw int into a yes/no answer.
 */
package com.draletia.yiquantong.business.workspace.financial.common.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.entities.PageWrapBean;

import java.util.List;

public class FacilitatingOrdersBean {

    /**
     * The money and date values are kept as the JSON text and are not parsed or checked here.
     */
    @SerializedName("complete_money")   private String completeMoney;            //完结金额
    @SerializedName("settlement_cycle") private String settlementCycle;          //结算周期
    private                                     String contract;                 //合同
    @SerializedName("effective_time")   private String effectiveTime;            //合同生效
    @SerializedName("should_service_money")
    private                                     String shouldServiceMoney;       //应交服务费
    private                                     String demand;                   //项目要求
    /**
     * The raw value is returned by getConfirmState and read as a boolean by isConfirmState.
     */
    @SerializedName("confirm_state")
    private                                     int confirmState;

    /**
     * Only isConfirmWindowFlag reads this as a boolean, and it treats exactly 1 as set.
     */
    @SerializedName("confirm_window_flag")
    private int confirmWindowFlag;

    //汇总部分:
    // 轮询陈列拍照类
    @SerializedName("dailywork_nums") private int dailyworkNum;      //日常工作量
    @SerializedName("user_program_nums")
    private int userProgramNum;      //激活用户量
    @SerializedName("new_customer_nums")
    private int newCustomerNum;      //新建客户
    @SerializedName("inventory_service_nums")
    private int inventoryServiceNum; //库存服务量
    @SerializedName("conference_publicity_nums")
    private int conferencePublicityNum;//会议宣传量
    @SerializedName("activity_report_nums")
    private int activityReportNum;   //活动上报量
    /**
     * Unlike the other counts this one is a String, so when its key is missing it reads as null,
     * not 0.
     */
    @SerializedName("quik_visit_arrive_customer_nums")
    private String quickVisitArriveCustomerNum;//快拜访到相客量
    // 市场推广类
    @SerializedName("market_access_nums") private int marketAccessNum;      //市场进入数
    @SerializedName("terminal_display_nums")
    private int terminalDisplayNum;        //终端陈列量
    @SerializedName("brand_promotion_nums")
    private int brandPromotionNum;         //品牌推广量
    @SerializedName("commodity_display_nums")
    private int commodityDisplayNum;       //商品陈列量
    @SerializedName("handling_service_nums")
    private int handlingServiceNum;        //办事处服务量
    // 维护类
    @SerializedName("tech_service_nums") private int techServiceNum;        //技术服务量
    @SerializedName("service_log_nums") private int serviceLogNum;         //服务日志
    @SerializedName("user_question_nums") private int userQuestionNum;      //用户问题
    @SerializedName("visit_notes_nums") private int visitNotesNum;          //走访笔记
    @SerializedName("matter_photo_nums") private int matterPhotoNum;        //事务照片
    // 流水收集类
    @SerializedName("visit_customer_nums") private int visitCustomerNum;    //拜访客户量
    @SerializedName("visit_arrive_customer_nums")
    private int visitArriveCustomerNum; //拜访到相客量
    @SerializedName("flow_collection_nums")
    private int flowCollectionNum;     //流向收集量
    @SerializedName("shop_photograph_nums")
    private int shopPhotographNum;     //商超拍摄量
    // 学术活动类
    @SerializedName("academic_act_nums") private int academicActNum;        //学术活动量
    @SerializedName("competition_report_nums")
    private int competitionReportNum;  //竞品上报量
    // 其它类
    @SerializedName("bill_nums") private int billNum;                       //账单
    @SerializedName("work_summary_nums") private int workSummaryNum;        //工作总结


    //订单分装部分
    @SerializedName("finance_order_lists") private PageWrapBean<OrderDetailBean> pageWrap;

    /**
     * 凭证部分
     */
    @SerializedName("finance_expense_voucher_lists") private List<VoucherBean> voucherBeans;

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

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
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

    public PageWrapBean<OrderDetailBean> getPageWrap() {
        return pageWrap;
    }

    public void setPageWrap(PageWrapBean<OrderDetailBean> pageWrap) {
        this.pageWrap = pageWrap;
    }


    public List<VoucherBean> getVoucherBeans() {
        return voucherBeans;
    }

    public void setVoucherBeans(List<VoucherBean> voucherBeans) {
        this.voucherBeans = voucherBeans;
    }

    /**
     * Returns the stored value as it is; isConfirmState below is the boolean view of it.
     */
    public int getConfirmState() {
        return confirmState;
    }

    /**
     * True for any value other than 0, 2 and 3. For example, 1 gives true, 4 and -1 also give
     * true, and 2 gives false.
     */
    public boolean isConfirmState() {
        return confirmState != 0
                && confirmState != 2
                && confirmState != 3;
    }

    /**
     * No range check is made, so any int is stored and later judged by isConfirmState.
     */
    public void setConfirmState(int confirmState) {
        this.confirmState = confirmState;
    }

    /**
     * Each count getter and setter below reads or writes one field only; none of them sums or
     * limits the values.
     */
    public int getDailyworkNum() {
        return dailyworkNum;
    }

    public void setDailyworkNum(int dailyworkNum) {
        this.dailyworkNum = dailyworkNum;
    }

    public int getUserProgramNum() {
        return userProgramNum;
    }

    public void setUserProgramNum(int userProgramNum) {
        this.userProgramNum = userProgramNum;
    }

    public int getNewCustomerNum() {
        return newCustomerNum;
    }

    public void setNewCustomerNum(int newCustomerNum) {
        this.newCustomerNum = newCustomerNum;
    }

    public int getInventoryServiceNum() {
        return inventoryServiceNum;
    }

    public void setInventoryServiceNum(int inventoryServiceNum) {
        this.inventoryServiceNum = inventoryServiceNum;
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

    /**
     * May return null, either when the key is absent or when it has not been set.
     */
    public String getQuickVisitArriveCustomerNum() {
        return quickVisitArriveCustomerNum;
    }

    public void setQuickVisitArriveCustomerNum(String quickVisitArriveCustomerNum) {
        this.quickVisitArriveCustomerNum = quickVisitArriveCustomerNum;
    }

    public int getMarketAccessNum() {
        return marketAccessNum;
    }

    public void setMarketAccessNum(int marketAccessNum) {
        this.marketAccessNum = marketAccessNum;
    }

    public int getTerminalDisplayNum() {
        return terminalDisplayNum;
    }

    public void setTerminalDisplayNum(int terminalDisplayNum) {
        this.terminalDisplayNum = terminalDisplayNum;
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

    public int getHandlingServiceNum() {
        return handlingServiceNum;
    }

    public void setHandlingServiceNum(int handlingServiceNum) {
        this.handlingServiceNum = handlingServiceNum;
    }

    public int getTechServiceNum() {
        return techServiceNum;
    }

    public void setTechServiceNum(int techServiceNum) {
        this.techServiceNum = techServiceNum;
    }

    public int getServiceLogNum() {
        return serviceLogNum;
    }

    public void setServiceLogNum(int serviceLogNum) {
        this.serviceLogNum = serviceLogNum;
    }

    public int getUserQuestionNum() {
        return userQuestionNum;
    }

    public void setUserQuestionNum(int userQuestionNum) {
        this.userQuestionNum = userQuestionNum;
    }

    public int getVisitNotesNum() {
        return visitNotesNum;
    }

    public void setVisitNotesNum(int visitNotesNum) {
        this.visitNotesNum = visitNotesNum;
    }

    public int getMatterPhotoNum() {
        return matterPhotoNum;
    }

    public void setMatterPhotoNum(int matterPhotoNum) {
        this.matterPhotoNum = matterPhotoNum;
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

    public int getFlowCollectionNum() {
        return flowCollectionNum;
    }

    public void setFlowCollectionNum(int flowCollectionNum) {
        this.flowCollectionNum = flowCollectionNum;
    }

    public int getShopPhotographNum() {
        return shopPhotographNum;
    }

    public void setShopPhotographNum(int shopPhotographNum) {
        this.shopPhotographNum = shopPhotographNum;
    }

    public int getAcademicActNum() {
        return academicActNum;
    }

    public void setAcademicActNum(int academicActNum) {
        this.academicActNum = academicActNum;
    }

    public int getCompetitionReportNum() {
        return competitionReportNum;
    }

    public void setCompetitionReportNum(int competitionReportNum) {
        this.competitionReportNum = competitionReportNum;
    }

    /**
     * Read straight from the stored value. Like the other counts, it gives 0 when the JSON did not
     * send it.
     */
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

    /**
     * Returns the raw flag; isConfirmWindowFlag gives the boolean answer.
     */
    public int getConfirmWindowFlag() {
        return confirmWindowFlag;
    }

    public void setConfirmWindowFlag(int confirmWindowFlag) {
        this.confirmWindowFlag = confirmWindowFlag;
    }

    /**
     * Only an exact 1 counts as set, so 0, 2 or any other value returns false.
     */
    public boolean isConfirmWindowFlag() {
        return confirmWindowFlag == 1;
    }
}
