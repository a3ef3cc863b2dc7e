/*
 * One shared FinanceConsultService proxy, built from the common Retrofit instance at class load.
 */
package app.api2;

import app.network.client.RetrofitProvider;

public final class FinanceConsultApi {

    public static final FinanceConsultService service =
            RetrofitProvider.getRetrofit().create(FinanceConsultService.class);

}
