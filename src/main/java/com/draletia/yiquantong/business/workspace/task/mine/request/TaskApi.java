/*
 * Declares the Retrofit interface for the task endpoints: a paged task list, one task's detail,
 * confirming a task and syncing task scores. Every call is a form-encoded POST whose arguments
 * become body fields, and each returns an RxJava Observable of a CommonEntity around the typed
 * payload.
 */
package com.draletia.yiquantong.business.workspace.task.mine.request;

import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.task.mine.entity.TaskBean;
import com.draletia.yiquantong.business.workspace.task.mine.entity.TaskDetailBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

interface TaskApi {

    @FormUrlEncoded
    @POST("/api/v1/task/taskList")
    Observable<CommonEntity<PageWrapBean<TaskBean>>> getTaskList(
            @Field("page") int page,
            @Field("per_page") int per_page);

    @FormUrlEncoded
    @POST("/api/v1/task/taskCha")
    Observable<CommonEntity<TaskDetailBean>> getTaskDetail(@Field("id") String taskId);

    @FormUrlEncoded
    @POST("/api/v1/task/taskConfirm")
    Observable<CommonEntity<Object>> confirmTask(@Field("id") String taskId);

    @FormUrlEncoded
    @POST("/api/v1/task/taskScoreSync")
    Observable<CommonEntity<Object>> syncTaskScore(@Field("server_date")String date);
}
