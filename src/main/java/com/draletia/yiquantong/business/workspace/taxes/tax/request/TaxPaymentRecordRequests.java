/*
 * Wraps the tax-payment endpoints in static calls on one Retrofit service, created when the class
 * loads. The list call always asks for 10 rows per page, and both calls return raw Observables.
 */
package com.draletia.yiquantong.business.workspace.taxes.tax.request;

import io.reactivex.Observable;

import app.network.client.RetrofitProvider;

public final class TaxPaymentRecordRequests {
    public static final TaxPaymentRecordService service = RetrofitProvider.getRetrofit().create(TaxPaymentRecordService.class);

    public static Observable getTaxPaymentRecordList(int curr) {
        return service.getTaxPaymentRecordList(curr, 10);
    }

    public static Observable getTaxPaymentRecordDetail(String id) {
        return service.getTaxPaymentRecordDetail(id);
    }
}
