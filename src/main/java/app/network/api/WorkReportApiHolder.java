/*
 * Creates one shared WorkReportApi from the common Retrofit instance when the class loads.
 */
package app.network.api;

import app.network.client.RetrofitProvider;

public final class WorkReportApiHolder {
    public static final WorkReportApi api = RetrofitProvider
            .getRetrofit()
            .create(WorkReportApi.class);
}
