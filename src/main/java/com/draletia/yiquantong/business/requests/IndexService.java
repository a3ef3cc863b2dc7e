/*
 * Retrofit contract for the index feed: a form-encoded POST to /api/v1/index that carries the page
 * number and is answered with a CommonEntity wrapping IndexEntity.
 */
package com.draletia.yiquantong.business.requests;

import com.draletia.yiquantong.business.entities.IndexEntity;
import com.draletia.yiquantong.core.app.CommonEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

interface IndexService {
    @FormUrlEncoded
    @POST("/api/v1/index")
    io.reactivex.Observable<CommonEntity<IndexEntity>> fetchIndex(@Field("page") int page);

}
