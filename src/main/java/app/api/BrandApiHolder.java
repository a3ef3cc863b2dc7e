/*
 * Builds one Retrofit-backed BrandPromotionService when the class is initialized and exposes it as
 * a shared static field.
 */
package app.api;

import app.network.client.RetrofitProvider;

public final class BrandApiHolder {

    // 使用 final 修饰 API 定义
    public static final BrandPromotionService service = createApi();

    private static BrandPromotionService createApi() {
        return RetrofitProvider.getRetrofit().create(BrandPromotionService.class);
    }
}
