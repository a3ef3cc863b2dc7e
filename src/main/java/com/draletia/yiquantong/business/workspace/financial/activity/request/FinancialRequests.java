/*
 * Static front for the financial-activity endpoints: one FinancialApiService instance in api, and
 * each method forwards to one endpoint, fixing some arguments such as type "0", per_page 10 and a
 * null remark. submitOffsetInvoice builds a JSON body holding only the arguments that are present.
 * No method subscribes or sets threads or lifecycle; the fragments in this package add those with
 * Helpers and bindToLifecycle.
 */
package com.draletia.yiquantong.business.workspace.financial.activity.request;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.financial.activity.entities.ATYFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.activity.entities.ActWinDocDTO;
import com.draletia.yiquantong.business.workspace.financial.activity.entities.FacilitatingOrdersBean;
import com.draletia.yiquantong.business.workspace.financial.activity.entities.FinancialBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.InvoiceTaxApplyBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.TaxApplyResultBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.network.client.RetrofitProvider;

public final class FinancialRequests {
    /**
     * Created once when the class loads, from the Retrofit instance RetrofitProvider returns, and
     * shared by all methods.
     */
    public static final FinancialApiService api = RetrofitProvider.getRetrofit().create(FinancialApiService.class);

    //校验清单 -获取列表
    public static Observable<CommonEntity<PageWrapBean<FinancialBean>>> fetchList(int page) {
        // Type is fixed to "0" and page size to 10; page is passed through unchanged.
        return api.listFinancial(page, "0", 10);
    }

    //订单同步
    public static Observable<CommonEntity<Object>> orderSync(String financeOrder) {
        // Goes to apiOrderSync with one finance order, not to the orderSync endpoint that
        // syncContracts uses.
        return api.orderSyncApi(financeOrder);
    }

    //活动清单 获取详情
    public static Observable<CommonEntity<ATYFinancialDetailBean>> fetchDetail(String data) {
        return api.getDetail(data);
    }

    //账单校验-撤销
    public static Observable<CommonEntity<Object>> revokeAgent(String id, String financeOrder) {
        // Argument order is id then financeOrder, and the call goes to the /api/v1/finance path.
        return api.doRevokeAgent(id, financeOrder);
    }

    //账单校验 - 提交 - 提交申请
    public static Observable<CommonEntity<TaxApplyResultBean>> submitOffsetInvoice(String financeOrder, String invoiceType, String offsetInvoiceMoney, String remark, List images, String offsetReason) {

        // A HashMap, so key order in the JSON is unspecified.
        Map<String, Object> params = new HashMap<>();
        // Images are converted through UploadingImageEntity only when the list is non-null and
        // non-empty; otherwise the key is left out.
        if (images != null && images.size() > 0) {
            List<UploadingImageEntity> uploadingImageEntities = UploadingImageEntity.convertList(images);
            params.put("offset_invoice_images", uploadingImageEntities);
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
        // The money argument is sent under the key "invoice_money".
        if (!TextUtils.isEmpty(offsetInvoiceMoney)) {
            params.put("invoice_money", offsetInvoiceMoney);
        }

        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        if (!TextUtils.isEmpty(offsetReason)) {
            params.put("offset_invoice_reason", offsetReason);
        }

        // Only present keys are serialized: financeOrder "A1" with remark "x" and everything else
        // empty gives {"finance_order":"A1","remark":"x"}, and all-empty arguments give {}.
        String jsonParam = JSON.toJSONString(params);
        // The body is sent as JSON and encoded in UTF-8 as the media type declares.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonParam);
        return api.doApplyAgent(body);
    }

    //订单 - 提交申请
    public static Observable<CommonEntity<InvoiceTaxApplyBean>> applyTaxAgent(String financeOrder) {
        return api.applyAgent(financeOrder);
    }

    //清单 - 查询订单结果
    public static Observable<CommonEntity<FacilitatingOrdersBean>> fetchConfirmDetail(String data, int page) {
        // Page size fixed at 10; page is passed through.
        return api.confirmDetail(data, page, 10);
    }

    //清单 - 根据日期 查询结算单
    public static Observable<CommonEntity<ActWinDocDTO>> fetchWinDoc(String data) {
        // data is the settlement cycle text, for example the yyyy-MM string FinancialAsyncFragment
        // builds.
        return api.findWinDoc(data);
    }

    //订单 - 同步订单
    public static Observable<CommonEntity<Object>> syncContracts(String data, String id) {
        // data becomes settlement_cycle and id becomes contract_ids, a comma-joined id list.
        return api.orderSync(data, id);
    }

    //订单 -撤销
    public static Observable<CommonEntity<Object>> revokeConfirm(String financeOrder) {
        // The null remark leaves the remarks field out of the form.
        return api.revokeConfirmState(financeOrder, null);
    }

    //订单 -确认
    public static Observable<CommonEntity<Object>> confirmSettlement(String financeOrder) {
        return api.setConfirm(financeOrder);
    }

    //账单提醒
    public static Observable<CommonEntity<Object>> remindBill(String financeOrder) {
        return api.setBillRemind(financeOrder);
    }
}
