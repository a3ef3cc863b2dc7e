/*
 * Declares the two form-encoded POST endpoints behind TaskEvaluateRequest: a paged score list and
 * a single score detail, both wrapped in CommonEntity and delivered as RxJava Observables.
 */
package com.draletia.yiquantong.business.workspace.task.evaluate.request;

import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.task.evaluate.entity.TaskEvaluateBean;
import com.draletia.yiquantong.business.workspace.task.evaluate.entity.TaskEvaluateDetailBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Package-private, so code outside this package reaches these endpoints only through
 * TaskEvaluateRequest.
 */
interface TaskEvaluateService {
    // 分页
    @FormUrlEncoded
    @POST("/api/v1/task/taskScoreList")
    Observable<CommonEntity<PageWrapBean<TaskEvaluateBean>>> fetchPage(
            @Field("page") int page,
            @Field("per_page") int per_page
    );

    // 详情
    @FormUrlEncoded
    @POST("/api/v1/task/taskScoreCha")
    Observable<CommonEntity<TaskEvaluateDetailBean>> fetchDetail(
            @Field("id") String id
    );
}
