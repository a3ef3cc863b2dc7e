package app.program.api;

import app.network.client.RetrofitProvider;

/**
 * 节目(客户方案)业务 API 实例.
 * <p>
 * 对应 {@link ProgramApi}
 */
public final class ProgramApiClient {
    /**
     * Built once when the class loads, so every caller shares this one proxy.
     */
    public static final ProgramApi programApi = RetrofitProvider.getRetrofit().create(ProgramApi.class);

}
