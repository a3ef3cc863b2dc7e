package com.draletia.yiquantong.business.workspace.taxes.vat.request;

import com.alibaba.fastjson.asm.a_2;

import app.network.client.RetrofitProvider;

import rx.RequestObservable;

public final class VatPaymentApi {

    /**
     * The service is created once, when the class loads, and shared by every call.
     */
    public static final VatPaymentService service =
        RetrofitProvider.getRetrofit().create(VatPaymentService.class);

    public static RequestObservable getPaymentInfo(String id) {
        return a_2.k(15, service.fetchPaymentInfo(id));
    }

    public static RequestObservable getPaymentList(int page) {
        // The page size is fixed: each list request asks for 10 records through per_page.
        return a_2.k(16, service.fetchPaymentList(
            page, 10));
    }
}
