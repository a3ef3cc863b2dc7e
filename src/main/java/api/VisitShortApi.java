/*
 * Holds one shared VisitShortService proxy, in the field named api, built when the class loads.
 */
package api;

import app.network.client.RetrofitProvider;

public final class VisitShortApi {
    public static final VisitShortService api = RetrofitProvider.getRetrofit().create(VisitShortService.class);
}
