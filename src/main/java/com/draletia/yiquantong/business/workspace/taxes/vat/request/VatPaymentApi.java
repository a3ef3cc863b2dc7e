/*
 * Exposes the VAT payment calls as static methods over one Retrofit service built when the class
 * loads, each passing its call through Helpers.unwrap.
 */
package com.draletia.yiquantong.business.workspace.taxes.vat.request;

import com.alibaba.fastjson.asm.Helpers;

import app.network.client.RetrofitProvider;

import io.reactivex.Observable;

public final class VatPaymentApi {

    public static final VatPaymentService service =
        RetrofitProvider.getRetrofit().create(VatPaymentService.class);

    public static Observable getPaymentInfo(String id) {
        return Helpers.unwrap(15, service.fetchPaymentInfo(id));
    }

    /**
     * Page size is fixed at 10.
     */
    public static Observable getPaymentList(int page) {
        return Helpers.unwrap(16, service.fetchPaymentList(
            page, 10));
    }
}
