/*
 * Declares the finance-service HTTP endpoints as a Retrofit interface, with each method returning
 * an RxJava Observable of the server's CommonEntity envelope around a typed payload. Most calls
 * are form-encoded POSTs keyed by a finance order number. The list and confirm-detail calls page
 * their results with page and per_page fields. doApplyAgent is the exception: it posts a
 * caller-built RequestBody instead of form fields. The interface keeps no state, so its calls need
 * no fixed order and are normally reached through the static wrappers in FinancialServiceRequests.
 */
package com.draletia.yiquantong.business.workspace.financial.service.request;

import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.InvoiceTaxApplyBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.TaxApplyResultBean;
import com.draletia.yiquantong.business.workspace.financial.service.entities.FacilitatingOrdersBean;
import com.draletia.yiquantong.business.workspace.financial.service.entities.FinancialBean;
import com.draletia.yiquantong.business.workspace.financial.service.entities.ServiceFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.service.entities.ServiceWinDocDTO;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

interface FinancialServiceApi {


    /**
     * 客单列表
     *
     * @param page     页码
     * @param type     类型
     * @param per_page 当页数量
     */
    @FormUrlEncoded
    @POST("/api/v1/financeService/list")
    Observable<CommonEntity<PageWrapBean<FinancialBean>>> getFinancialList(@Field("page") int page,
                                                                                  @Field("type") String type,
                                                                                  @Field("per_page") int per_page);
    @POST("/api/v1/financeService/doApplyAgent")
    Observable<CommonEntity<TaxApplyResultBean>> doApplyAgent(@Body RequestBody body);
    /**
     * 设置财务账单提醒
     *
     * @param financeOrder 财务订单号
     */
    @FormUrlEncoded
    @POST("/api/v1/message/setFinanceBillRemindByHs")
    Observable<CommonEntity<Object>> remindFinanceBill(@Field("finance_order") String financeOrder);


    /**
     * 客单同步
     *
     * @param settlementCycle 结算周期
     * @param contractIds     合同ID串
     */
    @FormUrlEncoded
    @POST("/api/v1/financeService/orderSync")
    Observable<CommonEntity<Object>> syncOrders(@Field("settlement_cycle") String settlementCycle,
                                                       @Field("contract_ids") String contractIds);


    /**
     * 中标文档
     *
     * @param settlementCycle 结算周期
     */
    @FormUrlEncoded
    @POST("/api/v1/financeService/findWinDoc")
    Observable<CommonEntity<ServiceWinDocDTO>> getWinDoc(@Field("settlement_cycle") String settlementCycle);


    /**
     * 申请开票
     *
     * @param financeOrder 财务订单号
     */
    @FormUrlEncoded
    @POST("/api/v1/financeService/applyAgent")
    Observable<CommonEntity<InvoiceTaxApplyBean>> applyAgent(@Field("finance_order") String financeOrder);

    /**
     * 同步客单状态
     *
     * @param financeOrder 财务订单号
     */
    @FormUrlEncoded
    @POST("/api/v1/financeService/apiOrderSync")
    Observable<CommonEntity<Object>> syncApiOrder(@Field("finance_order") String financeOrder);


    /**
     * 撤回申请
     *
     * @param id           申请的id
     * @param financeOrder 财务订单号
     * @return CommonEntity
     */
    @FormUrlEncoded
    @POST("/api/v1/finance/doRevokeAgent")
    Observable<CommonEntity<Object>> doRevokeAgent(@Field("id") String id,
                                                          @Field("finance_order") String financeOrder);

    /**
     * 获取客单详情
     *
     * @param financeOrder 客单号
     */
    @FormUrlEncoded
    @POST("/api/v1/financeService/detail")
    Observable<CommonEntity<ServiceFinancialDetailBean>> getServiceDetail(@Field("finance_order") String financeOrder);

    /**
     * 撤回客单确认状态
     *
     * @param financeOrder 客单号
     * @param remarks      撤回原因
     */
    @FormUrlEncoded
    @POST("/api/v1/financeService/revokeConfirmState")
    Observable<CommonEntity<Object>> revokeConfirmState(@Field("finance_order") String financeOrder,
                                                               @Field("remarks") String remarks);

    /**
     * 确认客单
     *
     * @param financeOrder 客单号
     */
    @FormUrlEncoded
    @POST("/api/v1/financeService/setConfirm")
    Observable<CommonEntity<Object>> markConfirmed(@Field("finance_order") String financeOrder);

    /**
     * 获取客单汇总信息
     *
     * @param financeOrder 客单号
     * @param page         页码
     * @param per_page     当页数量
     */
    @FormUrlEncoded
    @POST("/api/v1/financeService/confirmDetail")
    Observable<CommonEntity<FacilitatingOrdersBean>> getConfirmDetail(@Field("finance_order") String financeOrder,
                                                                             @Field("page") int page,
                                                                             @Field("per_page") int per_page);
}
