/*
 * Builds one Retrofit service for the dictionary endpoint when the class loads, and passes calls
 * through a static method so callers get an Observable without touching Retrofit.
 */
package com.draletia.yiquantong.business.requests;

import com.draletia.yiquantong.business.entities.DictionaryResult;
import com.draletia.yiquantong.core.app.CommonEntity;

import app.network.client.RetrofitProvider;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Dictionary requests answered as arrays of DictionaryResult.
 */
public final class HttpRequestHelper {
    interface DictionaryApi {
        @GET("/api/v1/common/getConfigInfo/{configName}")
        Observable<CommonEntity<DictionaryResult[]>> getDictionary(@Path("configName") String configName);
    }

    /**
     * Created once from the shared RetrofitProvider instance and reused by every call.
     */
    private static final DictionaryApi api = RetrofitProvider.getRetrofit().create(DictionaryApi.class);

    private HttpRequestHelper() {
    }

    /**
     * configName fills the {configName} segment of the request path.
     */
    public static Observable<CommonEntity<DictionaryResult[]>> getDictionary(String configName) {
        return api.getDictionary(configName);
    }
}
