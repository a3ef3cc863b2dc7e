/*
 * Holds one Retrofit-created BidDocumentApi, built when the class is first initialized.
 */
package document;

import app.network.client.RetrofitProvider;

public final class BidDocumentApiProvider {
    public static final BidDocumentApi api = RetrofitProvider.getRetrofit().create(BidDocumentApi.class);
}
