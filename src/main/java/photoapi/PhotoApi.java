/*
 * Holds one PhotoService, built from the shared Retrofit when the class loads.
 */
package photoapi;

import app.network.client.RetrofitProvider;

public final class PhotoApi {
    public static final PhotoService api = RetrofitProvider.getRetrofit().create(PhotoService.class);
}
