/*
 * Holds one shared VideoApiService and fixes some request values before forwarding each call.
 */
package com.draletia.yiquantong.business.requests;

import app.network.client.RetrofitProvider;
import io.reactivex.Observable;

/**
 * 视频相关请求
 */
public final class VideoRequests {
    public static final VideoApiService videoApi = RetrofitProvider.getRetrofit().create(VideoApiService.class);

    /**
     * 视频分类列表
     */
    public static Observable getVideoCategories() {
        return videoApi.getVideoCategories();
    }

    /**
     * 视频列表，每页 10 条
     */
    public static Observable getVideoList(int page, String cateId, String keywords) {
        // Page size is fixed at 10, so callers only choose the page, the category and the
        // keywords.
        return videoApi.getVideoList(page, 10, cateId, keywords);
    }

    /**
     * 记录视频浏览量
     */
    public static Observable recordVideoVisit(int id) {
        // The is_client flag is always sent as 1.
        return videoApi.recordVideoVisit(id, 1);
    }
}
