/*
 * Holds one shared Retrofit proxy for the conference organization endpoints.
 */
package api;

import app.network.client.RetrofitProvider;

public final class ConferenceApi {
    public static final CongressOrgService api = RetrofitProvider.getRetrofit().create(CongressOrgService.class);
}
