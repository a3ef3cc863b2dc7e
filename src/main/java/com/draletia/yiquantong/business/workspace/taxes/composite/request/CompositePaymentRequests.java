/*
 * Builds a Retrofit-backed payment-record service once at class load and exposes two calls, a
 * detail by id and a list by page, each passed through Helpers.unwrap with its own fixed code.
 */
package com.draletia.yiquantong.business.workspace.taxes.composite.request;

import io.reactivex.Observable;

import app.network.client.RetrofitProvider;

/**
 * description: 综合缴费记录
 */
public final class CompositePaymentRequests {

    public static final CompositePaymentService paymentService =
            RetrofitProvider.getRetrofit().create(CompositePaymentService.class);

    public static Observable getPaymentInfo(String id) {
        return com.alibaba.fastjson.asm.Helpers.unwrap(13, paymentService.fetchPaymentInfo(id));
    }

    public static Observable getPaymentList(int page) {
        // Page size is fixed at 10 records per request.
        return com.alibaba.fastjson.asm.Helpers.unwrap(14, paymentService.fetchPaymentList(page, 10));
    }

}
