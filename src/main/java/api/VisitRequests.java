/*
 * Holds one shared VisitCheckService proxy, created from RetrofitProvider's Retrofit when the
 * class loads.
 */
package api;

import app.network.client.RetrofitProvider;

public final class VisitRequests {
    public static final VisitCheckService service = RetrofitProvider.getRetrofit().create(VisitCheckService.class);
}
