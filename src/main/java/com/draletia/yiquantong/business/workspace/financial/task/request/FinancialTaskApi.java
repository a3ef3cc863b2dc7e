/*
 * Declares the Retrofit endpoints for finance settlement tasks. They cover listing tasks and
 * fetching task, confirmation-sheet and settlement-document details. They also sync orders,
 * confirm or revoke a confirmation, apply for, submit and revoke invoices, and set a bill
 * reminder. Every method is a POST whose reply is wrapped in CommonEntity and delivered through an
 * RxJava Observable. All but doApplyAgent send form-encoded fields, most of them keyed by
 * finance_order; doApplyAgent takes a prebuilt body, which FinancialTaskRequests fills with JSON.
 * Two calls leave the financetask path: doRevokeAgent posts under /api/v1/finance and
 * setBillRemind under /api/v1/message.
 */
package com.draletia.yiquantong.business.workspace.financial.task.request;

import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.InvoiceTaxApplyBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.SynchronizeOrderBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.TaxApplyResultBean;
import com.draletia.yiquantong.business.workspace.financial.task.entities.FacilitatingOrdersBean;
import com.draletia.yiquantong.business.workspace.financial.task.entities.FinancialBean;
import com.draletia.yiquantong.business.workspace.financial.task.entities.TAFinancialDetailBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

interface FinancialTaskApi {

    /**
     * 提交冲票
     */
    @POST("/api/v1/financetask/doApplyAgent")
    Observable<CommonEntity<TaxApplyResultBean>> doApplyAgent(@Body RequestBody requestBody);

    /**
     * 获取订单详情
     */
    @FormUrlEncoded
    @POST("/api/v1/financetask/detail")
    Observable<CommonEntity<TAFinancialDetailBean>> getDetail(@Field("finance_order") String finance_order);

    /**
     * 同步订单
     */
    @FormUrlEncoded
    @POST("/api/v1/financetask/apiOrderSync")
    Observable<CommonEntity<Object>> apiOrderSync(@Field("finance_order") String finance_order);

    /**
     * 申请开票
     */
    @FormUrlEncoded
    @POST("/api/v1/financetask/applyAgent")
    Observable<CommonEntity<InvoiceTaxApplyBean>> applyAgent(@Field("finance_order") String finance_order);

    /**
     * 撤销确认
     */
    @FormUrlEncoded
    @POST("/api/v1/financetask/revokeConfirmState")
    Observable<CommonEntity<Object>> revokeConfirmState(@Field("finance_order") String finance_order, @Field("remarks") String remarks);

    /**
     * 撤回开票申报
     */
    @FormUrlEncoded
    @POST("/api/v1/finance/doRevokeAgent")
    Observable<CommonEntity<Object>> doRevokeAgent(@Field("id") String tax_id, @Field("finance_order") String finance_order);

    /**
     * 获取确认单详情
     *
     * @param finance_order 订单号
     * @param page          当前页数
     */
    @FormUrlEncoded
    @POST("/api/v1/financetask/confirmDetail")
    Observable<CommonEntity<FacilitatingOrdersBean>> getConfirmDetail(@Field("finance_order") String finance_order, @Field("page") int page, @Field("per_page") int per_page);

    /**
     * 同步订单
     *
     * @param settlement_cycle 结算周期（月度）
     * @param contract_ids     合同ID
     */
    @FormUrlEncoded
    @POST("/api/v1/financetask/orderSync")
    Observable<CommonEntity<Object>> orderSync(@Field("settlement_cycle") String settlement_cycle, @Field("contract_ids") String contract_ids);

    /**
     * 获取结算单列表
     *
     * @param settlement_cycle 结算周期
     */
    @FormUrlEncoded
    @POST("/api/v1/financetask/findWinDoc")
    Observable<CommonEntity<SynchronizeOrderBean>> findWinDoc(@Field("settlement_cycle") String settlement_cycle);

    /**
     * 提交确认
     *
     * @param finance_order 订单号
     * @return 是否成功
     */
    @FormUrlEncoded
    @POST("/api/v1/financetask/setConfirm")
    Observable<CommonEntity<Object>> setConfirm(@Field("finance_order") String finance_order);

    /**
     * 设置账单提醒
     *
     * @param finance_order 订单号
     * @return 是否成功
     */
    @FormUrlEncoded
    @POST("/api/v1/message/setFinanceBillRemindByHs")
    Observable<CommonEntity<Object>> setBillRemind(@Field("finance_order") String finance_order);

    /**
     * 获取财务列表结算任务列表
     */
    @FormUrlEncoded
    @POST("/api/v1/financetask/list")
    Observable<CommonEntity<PageWrapBean<FinancialBean>>> getList(@Field("page") int page,@Field("type") String type,  @Field("per_page") int per_page);
}
