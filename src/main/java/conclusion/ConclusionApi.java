/*
 * One shared ConclusionService proxy, built from the common Retrofit instance at class load.
 */
package conclusion;

import app.network.client.RetrofitProvider;

public final class ConclusionApi {

    public static final ConclusionService service =
            RetrofitProvider.getRetrofit().create(ConclusionService.class);

}
