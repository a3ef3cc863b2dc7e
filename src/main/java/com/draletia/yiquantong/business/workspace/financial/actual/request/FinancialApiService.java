/*
 * Declares the Retrofit HTTP API for settlement bills, with one method per endpoint. Each method
 * POSTs and returns an RxJava Observable of the server's CommonEntity wrapper. Eleven methods send
 * form-encoded fields. doApplyAgent instead sends a prebuilt request body, because Retrofit does
 * not allow @Body together with @FormUrlEncoded. The interface is package-private, so code outside
 * this package reaches it only through FinancialRequest.
 */
package com.draletia.yiquantong.business.workspace.financial.actual.request;

import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.financial.actual.entities.ACTFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.actual.entities.FinancialBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.FacilitatingOrdersBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.InvoiceTaxApplyBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.SynchronizeOrderBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.TaxApplyResultBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * description：实际结算Api
 */
interface FinancialApiService {

    /**
     * Paging is by page number plus per_page. type filters the list, and FinancialRequest always
     * sends "0".
     */
    @POST("/api/v1/financehs/list")
    @FormUrlEncoded
    Observable<CommonEntity<PageWrapBean<FinancialBean>>> getList(@Field("page") int mPage, @Field("type") String type, @Field("per_page") int per_page);

    @POST("/api/v1/financehs/detail")
    @FormUrlEncoded
    Observable<CommonEntity<ACTFinancialDetailBean>> getDetail(@Field("finance_order") String id);

    /**
     * Takes the same bill id key as getDetail, plus paging for the confirmed orders under that
     * bill.
     */
    @POST("/api/v1/financehs/confirmDetail")
    @FormUrlEncoded
    Observable<CommonEntity<FacilitatingOrdersBean>> getConfirmDetail(@Field("finance_order") String id,
                                                                             @Field("page") int mPage,
                                                                             @Field("per_page") int per_page);

    /**
     * The caller has to build the whole body. FinancialRequest sends a JSON object here.
     */
    @POST("/api/v1/financehs/doApplyAgent")
    Observable<CommonEntity<TaxApplyResultBean>> doApplyAgent(@Body RequestBody body);

    @FormUrlEncoded
    @POST("/api/v1/financehs/applyAgent")
    Observable<CommonEntity<InvoiceTaxApplyBean>> applyAgent(@Field("finance_order") String order);

    @FormUrlEncoded
    @POST("/api/v1/financehs/revokeConfirmState")
    Observable<CommonEntity<Object>> revokeConfirmState(@Field("finance_order") String order, @Field("remarks") String remarks);

    /**
     * This path is under /finance, not /financehs like the others in this group.
     */
    @FormUrlEncoded
    @POST("/api/v1/finance/doRevokeAgent")
    Observable<CommonEntity<Object>> doRevokeAgent(@Field("id") String id, @Field("finance_order") String remarks);

    @FormUrlEncoded
    @POST("/api/v1/financehs/setConfirm")
    Observable<CommonEntity<Object>> setConfirm(@Field("finance_order") String orderId);

    /**
     * This path is under the message API, yet it still takes a finance_order id.
     */
    @FormUrlEncoded
    @POST("/api/v1/message/setFinanceBillRemindByHs")
    Observable<CommonEntity<Object>> setBillRemind(@Field("finance_order") String orderId);

    @FormUrlEncoded
    @POST("/api/v1/financehs/apiOrderSync")
    Observable<CommonEntity<Object>> syncOrderApi(@Field("finance_order") String orderId);

    /**
     * settlement_cycle is a month string. The fragment sends it as "yyyy-MM".
     */
    @FormUrlEncoded
    @POST("/api/v1/financehs/findWinDoc")
    Observable<CommonEntity<SynchronizeOrderBean>> findWinDoc(@Field("settlement_cycle") String month);

    /**
     * contract_ids is one comma-separated string, not a repeated field.
     */
    @FormUrlEncoded
    @POST("/api/v1/financehs/orderSync")
    Observable<CommonEntity<Object>> orderSync(@Field("settlement_cycle") String month, @Field("contract_ids") String cons);
}
