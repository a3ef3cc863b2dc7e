/*
 * Static entry points that forward finance, trade and message calls to one shared TransactionApi
 * proxy. They add fixed values where an endpoint takes more than the caller supplies, such as a
 * page size of 10 or a null remark. All methods return the raw Observable type, so subscribers
 * receive untyped items and must cast to the CommonEntity payload they expect. submitOffsetInvoice
 * is the one method with logic: it builds a JSON body from only the non-empty inputs.
 */
package com.draletia.yiquantong.business.workspace.financial.transaction.request;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.network.client.RetrofitProvider;

public final class TransactionRequests {

    /**
     * Created once, when the class is first initialised, from the Retrofit instance that
     * RetrofitProvider returns; every wrapper below shares this proxy.
     */
    public static final TransactionApi api = RetrofitProvider.getRetrofit().create(TransactionApi.class);

    public static Observable syncApiOrderRequest(String finance_order) {
        return api.syncApiOrder(finance_order);
    }

    /**
     * Sends an offset-invoice request through the doApplyAgent endpoint as a JSON body. Each
     * string is added only when non-empty, since TextUtils.isEmpty is true for both null and "".
     * For example, orderId "A1", invoiceType "2", invoiceMoney "" and the rest null yield
     * {"finance_order":"A1","invoice_type":"2"}, with key order left to the HashMap.
     */
    public static Observable submitOffsetInvoice(String orderId, String invoiceType,
            String invoiceMoney, String invoiceRemark,List images,String applyReason) {
        HashMap<String, Object> params = new HashMap<>();
        // Images are attached only for a non-null, non-empty list, after conversion by
        // UploadingImageEntity.convertList.
        if(images!=null&&images.size()>0){
            params.put("offset_invoice_images", UploadingImageEntity.convertList(images));
        }

        if (!TextUtils.isEmpty(orderId)) {
            params.put("finance_order", orderId);
        }
        if (!TextUtils.isEmpty(invoiceType)) {
            params.put("invoice_type", invoiceType);
        }

        if (!TextUtils.isEmpty(null)) {
            params.put("invoice_date", null);
        }

        if (!TextUtils.isEmpty(invoiceMoney)) {
            params.put("invoice_money", invoiceMoney);
        }

        if (!TextUtils.isEmpty(invoiceRemark)) {
            params.put("remark", invoiceRemark);
        }
        if (!TextUtils.isEmpty(applyReason)) {
            params.put("offset_invoice_reason", applyReason);
        }

        // fastjson turns the map into one JSON object. The body is tagged as UTF-8 JSON because
        // submitAgentApply posts it as-is, with no form encoding.
        String s = JSON.toJSONString(params);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;charset=utf-8"), s);


        return api.submitAgentApply(requestBody);
    }


    public static Observable confirmAgentInvoiceRequest(int id) {
        return api.confirmAgentInvoice(id);
    }


    public static Observable getAgentInvoiceDetailRequest(int id) {
        return api.getAgentInvoiceDetail(id);
    }




    /**
     * Page size is fixed at 10 here and in the other paged wrappers below, so callers pass only
     * the page number.
     */
    public static Observable getAgentInfoListRequest(int page, String orderId) {
        return api.getAgentInfoList(page, orderId, 10);
    }


    public static Observable applyAgentRequest(String order_id) {
        return api.applyAgent(order_id);
    }


    public static Observable getConfirmDetailRequest(String order_id, int page) {
        return api.getConfirmDetail(order_id, page, 10);
    }

    public static Observable getFinancialDetailRequest(String order_id) {
        return api.getFinancialDetail(order_id);
    }


    public static Observable revokeAgentRequest(String order_id, String id) {
        return api.revokeAgent(order_id, id);
    }

    public static Observable findWinDocRequest(String martMonth) {
        return api.findWinDoc(martMonth);
    }

    public static Observable getFinancialListRequest(int page, String timeFlag, String activeTime) {
        return api.getFinancialList(page, timeFlag, activeTime, 10);
    }

    public static Observable syncOrdersRequest(String martMonth, String orderIds) {
        return api.syncOrders(martMonth, orderIds);
    }

    public static Observable getPaymentRecordsRequest(String order_id) {
        return api.getPaymentRecords(order_id);
    }

    /**
     * The null remark is left out of the form, so the server receives finance_order alone.
     */
    public static Observable revokeConfirmStateRequest(String order_id) {
        return api.revokeConfirmState(order_id, null);
    }

    public static Observable setConfirmRequest(String order_id) {
        return api.setConfirm(order_id);
    }

    public static Observable setBillRemindRequest(String order_id) {
        return api.setBillRemind(order_id);
    }

    /**
     * generation is forwarded as the id field of the trade detail request.
     */
    public static Observable getTradeDetailRequest(int generation, String order_id) {
        return api.getTradeDetail(generation, order_id);
    }

    /**
     * outStatus goes into the page position, and per_page is fixed at 10. dataType becomes
     * date_type, and both date strings are sent unchanged.
     */
    public static Observable getTradeListRequest(int outStatus, int dataType, String startDate, String endDate) {
        return api.getTradeList(outStatus, 10, dataType, startDate, endDate);
    }

    public static Observable getUserMessagesRequest(int page) {
        return api.getUserMessages(page);
    }

    public static Observable setMessageReadRequest(String id) {
        return api.setMessageRead(id);
    }

    public static Observable getInvoiceRequest(int agentId) {
        return api.getInvoice(agentId);
    }

}
