/*
 * Creates one shared BillService from the Retrofit provider when the class loads.
 */
package api;

import app.network.client.RetrofitProvider;

/**
 * 账单业务服务持有者
 */
public final class BillServiceHolder {
    public static final BillService billService = RetrofitProvider.getRetrofit().create(BillService.class);
}
