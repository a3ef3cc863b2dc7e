/*
 * Declares the finance, trade and message HTTP endpoints as a Retrofit service interface, and
 * TransactionRequests builds its implementation. Every method is a POST that returns an RxJava
 * Observable wrapping a CommonEntity of the decoded payload, so nothing is sent until a caller
 * subscribes. Most methods send form-encoded fields, and submitAgentApply alone takes a prebuilt
 * RequestBody. Retrofit sends int fields as decimal text and leaves out String fields passed as
 * null.
 */
package com.draletia.yiquantong.business.workspace.financial.transaction.request;

import com.draletia.yiquantong.business.entities.AgentInvoiceDetailEntity;
import com.draletia.yiquantong.business.entities.MessageEntity;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.entities.TradeDetailEntity;
import com.draletia.yiquantong.business.entities.TradeListEntity;
import com.draletia.yiquantong.business.workspace.financial.common.entities.InvoiceTaxApplyBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.SynchronizeOrderBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.TaxApplyResultBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.AgentInfoWrapBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.BillConfirmBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.FinancialBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.InvoiceDTO;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.PaymentRecordDTO;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.TRFinancialDetailBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Package-private; TransactionRequests, in the same package, creates the implementation and wraps
 * each call in a static method.
 */
interface TransactionApi {

    /**
     * The result is an Integer payload, unlike the actions below that decode their payload as a
     * plain Object.
     */
    @POST("/api/v1/finance/apiOrderSync")
    @FormUrlEncoded
    Observable<CommonEntity<Integer>> syncApiOrder(@Field("finance_order") String finance_order);

    @POST("/api/v1/finance/doApplyAgent")
    Observable<CommonEntity<TaxApplyResultBean>> submitAgentApply(@Body RequestBody body);

    @POST("/api/v1/finance/applyAgent")
    @FormUrlEncoded
    Observable<CommonEntity<InvoiceTaxApplyBean>> applyAgent(@Field("finance_order") String finance_order);


    @POST("/api/v1/finance/doRevokeAgent")
    @FormUrlEncoded
    Observable<CommonEntity<Object>> revokeAgent(@Field("finance_order") String finance_order,
            @Field("id") String id);


    /**
     * remarks may be null; revokeConfirmStateRequest always passes null, so only finance_order is
     * sent.
     */
    @POST("/api/v1/finance/revokeConfirmState")
    @FormUrlEncoded
    Observable<CommonEntity<Object>> revokeConfirmState(@Field("finance_order") String finance_order,
            @Field("remarks") String remarks);

    @POST("/api/v1/finance/paymentLists")
    @FormUrlEncoded
    Observable<CommonEntity<PaymentRecordDTO>> getPaymentRecords(@Field("finance_order") String finance_order);

    @POST("/api/v1/finance/orderSync")
    @FormUrlEncoded
    Observable<CommonEntity<Object>> syncOrders(@Field("settlement_cycle") String settlement_cycle,
            @Field("contract_ids") String contract_ids);

    @POST("/api/v1/finance/findWinDocV131")
    @FormUrlEncoded
    Observable<CommonEntity<SynchronizeOrderBean>> findWinDoc(@Field("settlement_cycle") String settlement_cycle);

    /**
     * page and per_page go as decimal text; the wrapper fixes per_page at 10.
     */
    @POST("/api/v1/finance/confirmDetail")
    @FormUrlEncoded
    Observable<CommonEntity<BillConfirmBean>> getConfirmDetail(@Field("finance_order") String finance_order,
            @Field("page") int page, @Field("per_page") int per_page);

    /**
     * getFinancialListRequest passes its timeFlag argument as type and activeTime as timeYear,
     * with per_page fixed at 10.
     */
    @POST("/api/v1/finance/listV114")
    @FormUrlEncoded
    Observable<CommonEntity<PageWrapBean<FinancialBean>>> getFinancialList(@Field("page") int page,
            @Field("type") String type, @Field("timeYear") String timeYear, @Field("per_page") int per_page);

    @POST("/api/v1/finance/detailV164")
    @FormUrlEncoded
    Observable<CommonEntity<TRFinancialDetailBean>> getFinancialDetail(
            @Field("finance_order") String finance_order);

    @POST("/api/v1/finance/setConfirm")
    @FormUrlEncoded
    Observable<CommonEntity<Object>> setConfirm(@Field("finance_order") String finance_order);

    @POST("/api/v1/message/setFinanceBillRemind")
    @FormUrlEncoded
    Observable<CommonEntity<Object>> setBillRemind(@Field("finance_order") String finance_order);

    /**
     * The Java parameter is named generation but is sent under the id field.
     */
    @POST("/api/v1/trade/detail")
    @FormUrlEncoded
    Observable<CommonEntity<TradeDetailEntity>> getTradeDetail(@Field("id") int generation,
            @Field("finance_order") String finance_order);

    /**
     * getTradeListRequest fills page from its outStatus argument and fixes per_page at 10.
     */
    @POST("/api/v1/trade/list")
    @FormUrlEncoded
    Observable<CommonEntity<TradeListEntity>> getTradeList(@Field("page") int page,
            @Field("per_page") int per_page, @Field("date_type") int date_type, @Field("start_date") String start_date,
            @Field("end_date") String end_date);

    @POST("/api/v1/message/userMessageSetRead")
    @FormUrlEncoded
    Observable<CommonEntity<Object>> setMessageRead(@Field("id") String id);

    @POST("/api/v1/message/userMessageList")
    @FormUrlEncoded
    Observable<CommonEntity<MessageEntity>> getUserMessages(@Field("page") int page);

    /**
     * agent_id is a primitive int, so a value of 0 is still sent as "0" rather than left out.
     */
    @POST("/api/v1/finance/viewInvoice")
    @FormUrlEncoded
    Observable<CommonEntity<InvoiceDTO>> getInvoice(@Field("agent_id") int agent_id);

    /**
     * Paged like getConfirmDetail: the wrapper supplies per_page 10 and the caller advances only
     * page.
     */
    @POST("/api/v1/finance/appAgentLists")
    @FormUrlEncoded
    Observable<CommonEntity<AgentInfoWrapBean>> getAgentInfoList(@Field("page") int page,
            @Field("finance_order") String finance_order, @Field("per_page") int per_page);

    @POST("/api/v1/finance/appAgentInvoiceDetail")
    @FormUrlEncoded
    Observable<CommonEntity<AgentInvoiceDetailEntity>> getAgentInvoiceDetail(@Field("id") int id);

    @POST("/api/v1/finance/appAgentInvoiceConfirm")
    @FormUrlEncoded
    Observable<CommonEntity<Object>> confirmAgentInvoice(@Field("id") int id);


}
