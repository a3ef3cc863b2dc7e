/*
 * Wraps FinancialTaskApi in static helpers that fill in fixed arguments and return the Retrofit
 * Observable without subscribing to it. Most helpers pass their arguments straight through.
 * getConfirmDetail and getList fix the page size at 10, getList also fixes type to "0", and
 * revokeConfirmState sends no remarks. submitOffsetInvoice is the one helper that builds a request
 * itself: it packs its non-empty arguments into a JSON map for doApplyAgent.
 */
package com.draletia.yiquantong.business.workspace.financial.task.request;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;

import app.network.client.RetrofitProvider;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Helpers return a raw Observable, so callers cast or subscribe without the response type.
 */
public final class FinancialTaskRequests {

    /**
     * Created once when the class loads, so RetrofitProvider must be ready before any helper is
     * first touched; every helper shares this instance.
     */
    public static final FinancialTaskApi api = RetrofitProvider
            .getRetrofit().create(FinancialTaskApi.class);

    /**
     * 提交冲票
     *
     * @param finance_order         订单号
     * @param invoiceType           发票类型
     * @param invoiceRemark         发票金额
     * @param invoiceRemark2        备注
     * @param mixtureImageList      冲票图片
     * @param offset_invoice_reason 冲票原因
     */
    public static Observable submitOffsetInvoice(String finance_order, String invoiceType, String invoiceRemark, String invoiceRemark2, List mixtureImageList, String offset_invoice_reason) {
        Map<String, Object> dataMap = new HashMap<>();
        // A null or empty image list leaves offset_invoice_images out of the body entirely.
        if (mixtureImageList != null && mixtureImageList.size() > 0) {
            dataMap.put("offset_invoice_images", UploadingImageEntity.convertList(mixtureImageList));
        }
        // Each string argument is added only when non-null and non-empty, so the server sees a
        // missing key rather than a blank one. The keys differ from the parameter names:
        // invoiceRemark goes out as invoice_money and invoiceRemark2 as remark.
        if (!TextUtils.isEmpty(finance_order)) {
            dataMap.put("finance_order", finance_order);
        }
        if (!TextUtils.isEmpty(invoiceType)) {
            dataMap.put("invoice_type", invoiceType);
        }
        if (!TextUtils.isEmpty(null)) {
            dataMap.put("invoice_date", null);
        }
        if (!TextUtils.isEmpty(invoiceRemark)) {
            dataMap.put("invoice_money", invoiceRemark);
        }
        if (!TextUtils.isEmpty(invoiceRemark2)) {
            dataMap.put("remark", invoiceRemark2);
        }
        if (!TextUtils.isEmpty(offset_invoice_reason)) {
            dataMap.put("offset_invoice_reason", offset_invoice_reason);
        }
        // fastjson turns the map into a JSON object; with only finance_order "F1" and invoice_type
        // "1" set, the body is {"finance_order":"F1","invoice_type":"1"}, in whatever key order
        // the map yields.
        String json = JSON.toJSONString(dataMap);
        // OkHttp encodes the string with the charset named in the media type, here UTF-8, and
        // sends that value as the content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        return api.doApplyAgent(requestBody);
    }

    /**
     * 同步订单
     */
    public static Observable syncApiOrder(String finance_order) {
        return api.apiOrderSync(finance_order);
    }

    /**
     * 申请开票
     */
    public static Observable applyAgent(String finance_order) {
        return api.applyAgent(finance_order);
    }

    /**
     * 获取结算单或者确认单详情
     *
     * @param finance_order 订单号
     * @param page          当前页数
     */
    public static Observable getConfirmDetail(String finance_order, int page) {
        // Page size is fixed at 10 rows; page is passed through unchanged.
        return api.getConfirmDetail(finance_order, page, 10);
    }


    /**
     * 获取落单的最终详情
     */
    public static Observable getDetail(String finance_order) {
        return api.getDetail(finance_order);
    }

    /**
     * 撤销开票
     */
    public static Observable revokeAgent(String tax_id, String finance_order) {
        return api.doRevokeAgent(tax_id, finance_order);
    }

    /**
     * 获取结算单列表
     *
     * @param settlement_cycle 结算周期
     */
    public static Observable findWinDoc(String settlement_cycle) {
        return api.findWinDoc(settlement_cycle);
    }

    /**
     * 获取财务结算任务列表
     */
    public static Observable getList(int page) {
        // Always asks for type "0" with 10 rows per page.
        return api.getList(page, "0", 10);
    }

    /**
     * 同步订单
     *
     * @param settlement_cycle 结算周期（月度）
     * @param contract_ids     合同ID
     */
    public static Observable syncOrder(String settlement_cycle, String contract_ids) {
        return api.orderSync(settlement_cycle, contract_ids);
    }

    /**
     * 撤销确认
     */
    public static Observable revokeConfirmState(String finance_order) {
        // remarks is null, so Retrofit omits that field from the form.
        return api.revokeConfirmState(finance_order, null);
    }

    /**
     * 提交确认
     *
     * @param finance_order 订单号
     * @return 是否成功
     */
    public static Observable setConfirm(String finance_order) {
        return api.setConfirm(finance_order);
    }

    /**
     * 设置账单提醒
     *
     * @param finance_order 订单号
     * @return 是否成功
     */
    public static Observable setBillRemind(String finance_order) {
        return api.setBillRemind(finance_order);
    }

}
