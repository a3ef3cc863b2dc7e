/*
 * One shared HandlingService proxy, created from the common Retrofit instance on class load.
 */
package handling;

import app.network.client.RetrofitProvider;

public final class HandlingApi {

    public static final HandlingService service =
            RetrofitProvider.getRetrofit().create(HandlingService.class);

}
