package com.draletia.yiquantong.business.requests;

import network.RetrofitProvider;
import rx.RequestObservable;

/**
 * 视频相关请求
 */
public final class VideoRequests {
    /**
     * Built once when the class loads and shared by every call below.
     */
    public static final VideoApiService videoApi = RetrofitProvider.getRetrofit().create(VideoApiService.class);

    /**
     * 视频分类列表
     */
    public static RequestObservable getVideoCategories() {
        return videoApi.getVideoCategories();
    }

    /**
     * 视频列表，每页 10 条
     */
    public static RequestObservable getVideoList(int page, String cateId, String keywords) {
        // Page size is fixed at 10; callers choose only the page.
        return videoApi.getVideoList(page, 10, cateId, keywords);
    }

    /**
     * 记录视频浏览量
     */
    public static RequestObservable recordVideoVisit(int id) {
        return videoApi.recordVideoVisit(id, 1);
    }
}
