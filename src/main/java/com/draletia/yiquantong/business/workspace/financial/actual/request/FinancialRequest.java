/*
 * A static front for FinancialApiService, so callers never build the Retrofit service themselves.
 * Most methods just forward their arguments and fix the constants the server expects, such as page
 * size 10 and list type "0". submitOffsetInvoice is the one that does real work: it keeps only the
 * non-empty inputs, serializes them with fastjson and sends them as a JSON body. Every method
 * returns a cold Observable, so nothing is sent until the caller subscribes.
 */
package com.draletia.yiquantong.business.workspace.financial.actual.request;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.financial.actual.entities.ACTFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.actual.entities.FinancialBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.FacilitatingOrdersBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.InvoiceTaxApplyBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.SynchronizeOrderBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.TaxApplyResultBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import app.network.client.RetrofitProvider;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class FinancialRequest {
    /**
     * Created once when the class is first used, from the shared Retrofit instance in
     * RetrofitProvider. Every call here goes through this one service.
     */
    public static final FinancialApiService api = RetrofitProvider.getRetrofit().create(FinancialApiService.class);

    public static Observable<CommonEntity<PageWrapBean<FinancialBean>>> getFinancialList(int mPage) {
        // Fixes the list type at "0" and the page size at 10. Callers pass only the page number.
        return api.getList(mPage, "0", 10);
    }

    public static Observable<CommonEntity<ACTFinancialDetailBean>> getFinancialDetail(String id) {
        return api.getDetail(id);
    }

    public static Observable<CommonEntity<FacilitatingOrdersBean>> getConfirmDetail(String id, int mPage) {
        // Uses the same page size, 10, as the bill list.
        return api.getConfirmDetail(id, mPage, 10);
    }

    public static Observable<CommonEntity<TaxApplyResultBean>> submitOffsetInvoice(String id, String invoiceType,
                                                                                          String expense, String remark,
                                                                                          List<UploadingImageEntity> list,
                                                                                          String offsetInvoiceReason) {
        // Empty or null inputs are left out of the map rather than sent as blank values. With id
        // "A1" and expense "100" and the rest empty, the JSON is
        // {"finance_order":"A1","invoice_money":"100"}. The key order follows the HashMap.
        Map<String, Object> map = new HashMap<>();

        // Images are added only when the list is non-null and non-empty. They are converted by
        // UploadingImageEntity.convertList before serialization.
        if (null != list && list.size() > 0) {
            map.put("offset_invoice_images", UploadingImageEntity.convertList(list));
        }
        if (!TextUtils.isEmpty(id)) {
            map.put("finance_order", id);
        }
        if (!TextUtils.isEmpty(invoiceType)) {
            map.put("invoice_type", invoiceType);
        }
        String invoiceTime = "";
        if (!TextUtils.isEmpty(invoiceTime)) {
            map.put("invoice_date", invoiceTime);
        }
        if (!TextUtils.isEmpty(expense)) {
            map.put("invoice_money", expense);
        }
        if (!TextUtils.isEmpty(remark)) {
            map.put("remark", remark);
        }
        if (!TextUtils.isEmpty(offsetInvoiceReason)) {
            map.put("offset_invoice_reason", offsetInvoiceReason);
        }
        // fastjson turns the map into a JSON object. It is sent with a UTF-8 JSON media type,
        // which matches the @Body endpoint.
        String json = JSON.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);

        return api.doApplyAgent(body);
    }

    public static Observable<CommonEntity<InvoiceTaxApplyBean>> applyTaxAgent(String id) {
        return api.applyAgent(id);
    }

    public static Observable<CommonEntity<Object>> revokeConfirmState(String id) {
        // Passes null for remarks. Retrofit leaves a null @Field out of the form, so only
        // finance_order is sent.
        return api.revokeConfirmState(id, null);
    }

    public static Observable<CommonEntity<Object>> revokeAgent(String id, String remark) {
        return api.doRevokeAgent(id, remark);
    }

    public static Observable<CommonEntity<Object>> setConfirm(String orderId) {
        return api.setConfirm(orderId);
    }

    public static Observable<CommonEntity<Object>> setBillRemind(String orderId) {
        return api.setBillRemind(orderId);
    }

    public static Observable<CommonEntity<Object>> syncOrder(String orderId) {
        return api.syncOrderApi(orderId);
    }

    /**
     * month must already be formatted. The fragment passes "yyyy-MM".
     */
    public static Observable<CommonEntity<SynchronizeOrderBean>> findWinDoc(String month) {
        return api.findWinDoc(month);
    }

    /**
     * cons is the comma-joined id string built by FinancialAsyncFragment.syncSelected, and it may
     * be empty.
     */
    public static Observable<CommonEntity<Object>> syncOrders(String month, String cons) {
        return api.orderSync(month, cons);
    }

}
