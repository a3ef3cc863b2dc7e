/*
 * Holds one shared MarketService proxy, created from RetrofitProvider's Retrofit when the class
 * loads.
 */
package api;

import app.network.client.RetrofitProvider;

public final class MarketApiClient {
    public static final MarketService service = RetrofitProvider.getRetrofit().create(MarketService.class);
}
