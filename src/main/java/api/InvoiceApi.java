/*
 * Holds one shared InvoiceRecordService proxy, created from RetrofitProvider's Retrofit when the
 * class loads.
 */
package api;

import app.network.client.RetrofitProvider;

public final class InvoiceApi {
    public static final InvoiceRecordService service = RetrofitProvider.getRetrofit().create(InvoiceRecordService.class);
}
