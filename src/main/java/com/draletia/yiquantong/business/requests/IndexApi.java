/*
 * Holds a single Retrofit proxy of IndexService, built once when the class loads, and passes page
 * requests for the index feed to it unchanged.
 */
package com.draletia.yiquantong.business.requests;

import com.draletia.yiquantong.business.entities.IndexEntity;
import com.draletia.yiquantong.core.app.CommonEntity;

import app.network.client.RetrofitProvider;

public final class IndexApi {

    public static final IndexService indexService = RetrofitProvider.getRetrofit().create(IndexService.class);

    public static io.reactivex.Observable<CommonEntity<IndexEntity>> fetchIndex(int page) {
        return indexService.fetchIndex(page);
    }
}
