/*
 * Holds one Retrofit-created InventoryApi, built when the class is first initialized.
 */
package inventory;

import app.network.client.RetrofitProvider;

public final class InventoryApiProvider {
    public static final InventoryApi api = RetrofitProvider.getRetrofit().create(InventoryApi.class);
}
