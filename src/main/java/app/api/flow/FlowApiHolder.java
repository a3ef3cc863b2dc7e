/*
 * Holds the one FlowApi implementation, created when the class loads.
 */
package app.api.flow;

import app.network.client.RetrofitProvider;

public final class FlowApiHolder {

    public static final FlowApi api = RetrofitProvider.getRetrofit().create(FlowApi.class);

}
