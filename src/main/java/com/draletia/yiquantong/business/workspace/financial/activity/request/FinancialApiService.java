/*
 * Declares the financial-activity HTTP endpoints for Retrofit, which FinancialRequests turns into
 * a live implementation. Every method is a POST that returns an RxJava Observable of CommonEntity
 * wrapping its typed payload. All but doApplyAgent send form-url-encoded fields named in snake
 * case; doApplyAgent sends a caller-built RequestBody as is. Most paths sit under
 * /api/v1/financeact, while doRevokeAgent uses /api/v1/finance and setBillRemind uses
 * /api/v1/message.
 */
package com.draletia.yiquantong.business.workspace.financial.activity.request;

import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.financial.activity.entities.ATYFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.activity.entities.ActWinDocDTO;
import com.draletia.yiquantong.business.workspace.financial.activity.entities.FacilitatingOrdersBean;
import com.draletia.yiquantong.business.workspace.financial.activity.entities.FinancialBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.InvoiceTaxApplyBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.TaxApplyResultBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

interface FinancialApiService {

    //清单 -获取列表
    @FormUrlEncoded
    @POST("/api/v1/financeact/list")
    Observable<CommonEntity<PageWrapBean<FinancialBean>>> listFinancial(@Field("page") int page, @Field("type") String type, @Field("per_page") int per_page);

    //订单同步
    @FormUrlEncoded
    @POST("/api/v1/financeact/apiOrderSync")
    Observable<CommonEntity<Object>> orderSyncApi(@Field("finance_order") String financeOrder);

    //获取单个详情信息
    @FormUrlEncoded
    @POST("/api/v1/financeact/detail")
    Observable<CommonEntity<ATYFinancialDetailBean>> getDetail(@Field("finance_order") String financeOrder);

    //校验清单提交：补开发票-申请
    @POST("/api/v1/financeact/doApplyAgent")
    Observable<CommonEntity<TaxApplyResultBean>> doApplyAgent(@Body RequestBody body);

    //校验清单- 做代理- 申请
    @FormUrlEncoded
    @POST("/api/v1/financeact/applyAgent")
    Observable<CommonEntity<InvoiceTaxApplyBean>> applyAgent(@Field("finance_order") String financeOrder);

    //校验清单- 申请确认- 撤销
    @FormUrlEncoded
    @POST("/api/v1/financeact/revokeConfirmState")
    Observable<CommonEntity<Object>> revokeConfirmState(@Field("finance_order") String financeOrder, @Field("remarks") String remarks);

    //校验清单 -校验 -撤销
    @FormUrlEncoded
    @POST("/api/v1/finance/doRevokeAgent")
    Observable<CommonEntity<Object>> doRevokeAgent(@Field("id") String id, @Field("finance_order") String finance_order);

    //校验清单 -确认 -详情 - 订单列表 分页接口
    @FormUrlEncoded
    @POST("/api/v1/financeact/confirmDetail")
    Observable<CommonEntity<FacilitatingOrdersBean>> confirmDetail(@Field("finance_order") String financeOrder, @Field("page") int page, @Field("per_page") int per_page);

    //同步-订单 - 同步
    @FormUrlEncoded
    @POST("/api/v1/financeact/orderSync")
    Observable<CommonEntity<Object>> orderSync(@Field("settlement_cycle") String settlementCycle, @Field("contract_ids") String contract_ids);

    //同步-订单 -获取结算单
    @FormUrlEncoded
    @POST("/api/v1/financeact/findWinDoc")
    Observable<CommonEntity<ActWinDocDTO>> findWinDoc(@Field("settlement_cycle") String settlementCycle);

    //清单-确认
    @FormUrlEncoded
    @POST("/api/v1/financeact/setConfirm")
    Observable<CommonEntity<Object>> setConfirm(@Field("finance_order") String finance_order);

    //提醒账单
    @FormUrlEncoded
    @POST("/api/v1/message/setFinanceBillRemindByHs")
    Observable<CommonEntity<Object>> setBillRemind(@Field("finance_order") String finance_order);
}
