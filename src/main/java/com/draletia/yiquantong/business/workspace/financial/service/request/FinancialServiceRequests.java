/*
 * Wraps FinancialServiceApi in static helpers that share one Retrofit proxy. Most helpers pass
 * their arguments straight through but fix some values: list type "0", page size 10, and a null
 * revoke remark. applyOffsetInvoice instead gathers its non-empty inputs into a map, serialises it
 * to JSON and posts it as the request body. Every helper returns a raw Observable, so callers must
 * cast the emitted CommonEntity themselves.
 */
package com.draletia.yiquantong.business.workspace.financial.service.request;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.network.client.RetrofitProvider;

public final class FinancialServiceRequests {

    /**
     * Created once, when the class is initialised, and shared by every helper below.
     */
    public static final FinancialServiceApi api = RetrofitProvider.getRetrofit().create(FinancialServiceApi.class);

    // 获取详情
    public static Observable getDetail(String key) {
        return api.getServiceDetail(key);
    }

    // 申请开票
    public static Observable applyAgent(String serviceId) {
        return api.applyAgent(serviceId);
    }

    // 撤回申请
    public static Observable revokeAgent(String key, String serviceId) {
        return api.doRevokeAgent(key, serviceId);
    }

    // 同步订单状态
    public static Observable syncOrder(String key) {
        return api.syncApiOrder(key);
    }

    // 获取中标文档信息
    public static Observable getWinDoc(String key) {
        return api.getWinDoc(key);
    }

    // 获取客单列表
    public static Observable getFinancialList(int page) {
        // Only the page number varies; the type is always "0" and the page size always 10.
        return api.getFinancialList(page, "0", 10);
    }

    // 同步客单
    public static Observable syncOrders(String key, String idsStr) {
        return api.syncOrders(key, idsStr);
    }

    // 撤回客单确认状态
    public static Observable revokeConfirmState(String financeOrder) {
        // A null @Field value is skipped by Retrofit, so the request carries finance_order alone,
        // with no remarks key.
        return api.revokeConfirmState(financeOrder, null);
    }

    // 确认客单
    public static Observable markConfirmed(String financeOrder) {
        return api.markConfirmed(financeOrder);
    }

    // 获取客单汇总信息
    public static Observable getConfirmDetail(String financeOrder, int page) {
        // Uses the same fixed page size of 10 as getFinancialList.
        return api.getConfirmDetail(financeOrder, page, 10);
    }

    /**
     * 设置财务账单提醒
     *
     * @param financeOrder 财务订单号
     */
    public static Observable remindFinanceBill(String financeOrder) {
        return api.remindFinanceBill(financeOrder);
    }


    /**
     * 申请抵消发票
     *
     * @param financeOrder     财务订单号
     * @param invoiceType      发票类型
     * @param invoiceMoney     开票金额
     * @param reviewImageFiles 上传凭证
     * @param remark           备注
     * @param offsetReason     抵消发票原因
     */
    public static Observable applyOffsetInvoice(String financeOrder,
                                                       String invoiceType,
                                                       String invoiceMoney,
                                                       String remark, List<UploadingImageEntity> reviewImageFiles,
                                                       String offsetReason) {
        // Only inputs that are present go into the map, so empty or null arguments leave their
        // keys out of the JSON rather than sending empty values.
        Map<String, Object> params = new HashMap<>();

        // Images are added only for a non-null, non-empty list, after
        // UploadingImageEntity.convertList converts them.
        if (reviewImageFiles != null && reviewImageFiles.size() > 0) {
            params.put("offset_invoice_images", UploadingImageEntity.convertList(reviewImageFiles));
        }
        if (!TextUtils.isEmpty(financeOrder)) {
            params.put("finance_order", financeOrder);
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
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        if (!TextUtils.isEmpty(offsetReason)) {
            params.put("offset_invoice_reason", offsetReason);
        }
        // fastjson turns the map into one JSON object. For example, finance order "F1" with remark
        // "r" and every other input empty gives {"finance_order":"F1","remark":"r"}, though
        // HashMap does not fix the key order.
        String json = JSON.toJSONString(params);
        // The declared JSON UTF-8 media type matches the serialised map, because the doApplyAgent
        // endpoint is not form-encoded.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        return api.doApplyAgent(requestBody);
    }
}
