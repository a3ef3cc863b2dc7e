/*
 * Holds one shared Retrofit implementation of ConferencePublicityApi, created when the class
 * loads.
 */
package network2;

import app.network.client.RetrofitProvider;

public final class ConferenceApiProvider {
	public static final ConferencePublicityApi api = RetrofitProvider.getRetrofit().create(ConferencePublicityApi.class);
}
