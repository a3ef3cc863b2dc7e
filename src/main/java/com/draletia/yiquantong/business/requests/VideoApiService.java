/*
 * Declares the Retrofit endpoints for the video section: the category list, a paged and filtered
 * video list, and recording a view. VideoRequests is the way other code reaches them.
 */
package com.draletia.yiquantong.business.requests;

import com.draletia.yiquantong.business.entities.InformationCategoryEntity;
import com.draletia.yiquantong.business.entities.InformationEntity;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * Paths here have no leading slash, so Retrofit resolves them against the path of the base URL
 * rather than its root.
 */
interface VideoApiService {
    /**
     * 视频分类列表
     */
    @POST("api/v1/video/videoCateList")
    Observable<CommonEntity<List<InformationCategoryEntity>>> getVideoCategories();

    /**
     * 视频列表
     */
    @POST("api/v1/video/videoList")
    @FormUrlEncoded
    Observable<CommonEntity<PageWrapBean<InformationEntity>>> getVideoList(@Field("page") int page, @Field("per_page") int perPage, @Field("cate_id") String cateId, @Field("keywords") String keywords);

    /**
     * 记录视频浏览量
     */
    @POST("api/v1/video/videoVisitsDo")
    @FormUrlEncoded
    Observable<CommonEntity<Object>> recordVideoVisit(@Field("id") int id, @Field("is_client") int isClient);
}
