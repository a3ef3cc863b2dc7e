/*
 * One shared TechService proxy, created from the common Retrofit instance on class load.
 */
package tech;

import app.network.client.RetrofitProvider;

public final class TechApi {

    public static final TechService service =
            RetrofitProvider.getRetrofit().create(TechService.class);

}
