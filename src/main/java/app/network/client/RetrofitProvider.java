/*
 * Builds one shared Retrofit instance on first use, with a check, a lock and a second check. Its
 * OkHttp client has 60-second connect, write and read timeouts and ApiRequestInterceptor; it uses
 * a Gson converter with a custom adapter factory, a date format and null serialization, plus an
 * RxJava2 call adapter. The base URL is read from preferences only when the instance is built.
 */
package app.network.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.draletia.yiquantong.core.http.GsonTypeAdapterFactory2;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.OkHttpClient;

import app.util.SpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitProvider {
    /**
     * Public and reassignable; setting it back to null makes the next getRetrofit build a new
     * instance and read base_url again.
     */
    public static Retrofit retrofit = null;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            synchronized (RetrofitProvider.class) {
                // The second check inside the lock means that, of threads racing past the first
                // check, only the first one builds the instance.
                if (retrofit == null) {
                    try {
                        PlatformServerTrustManager trustAllManager = new PlatformServerTrustManager();
                        SSLContext instance = SSLContext.getInstance("TLS");
                        // getInstance and init can throw GeneralSecurityException, which is
                        // rethrown unchecked below.
                        instance.init(null, new TrustManager[]{trustAllManager}, new SecureRandom());
                        // the socket factory is created but not handed to the client
                        instance.getSocketFactory();
                        OkHttpClient.Builder readTimeout = new OkHttpClient.Builder().connectTimeout(60L, TimeUnit.SECONDS).writeTimeout(60L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS);
                        ApiRequestInterceptor interceptor = new ApiRequestInterceptor();
                        readTimeout.addInterceptor(interceptor);
                        // serializeNulls makes this converter write null fields as JSON null; the
                        // POST bodies built in ApiRequestInterceptor use a plain Gson instead.
                        Gson create = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory2())
                                .setDateFormat("yyyy-MM-dd HH:mm:ssZ")
                                .serializeNulls()
                                .create();
                        // When the base_url preference is missing, the built-in default address is
                        // used.
                        retrofit = new Retrofit.Builder().baseUrl(SpUtils.getString("base_url", "https://api.example")).addConverterFactory(GsonConverterFactory.create(create)).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(readTimeout.build()).build();
                    } catch (GeneralSecurityException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return retrofit;
    }
}
