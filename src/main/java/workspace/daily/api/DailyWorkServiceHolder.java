/*
 * Creates a single DailyWorkService from RetrofitProvider's Retrofit when this class first loads.
 */
package workspace.daily.api;

import app.network.client.RetrofitProvider;

/**
 * @name：DailyWorkServiceHolder
 */
public final class DailyWorkServiceHolder {

    public static final DailyWorkService service = RetrofitProvider.getRetrofit().create(DailyWorkService.class);
}
