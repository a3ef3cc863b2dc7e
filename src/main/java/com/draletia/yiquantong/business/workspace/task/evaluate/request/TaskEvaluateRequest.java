/*
 * Static entry points for the task scoring endpoints. Every call goes through one
 * TaskEvaluateService that Retrofit creates once, when the class loads.
 */
package com.draletia.yiquantong.business.workspace.task.evaluate.request;

import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.task.evaluate.entity.TaskEvaluateBean;
import com.draletia.yiquantong.business.workspace.task.evaluate.entity.TaskEvaluateDetailBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import app.network.client.RetrofitProvider;

public final class TaskEvaluateRequest {
    // 服务
    public static final TaskEvaluateService service = RetrofitProvider.getRetrofit().create(TaskEvaluateService.class);

    /**
     * http分页查询数据
     *
     * @param page 当前页
     * @return 请求体
     */
    public static Observable<CommonEntity<PageWrapBean<TaskEvaluateBean>>> getList(int page) {
        // Page size is fixed at 10 items per request, and only the page number varies.
        return service.fetchPage(page, 10);
    }

    /**
     * 获取详情
     *
     * @param id id
     * @return 请求体
     */
    public static Observable<CommonEntity<TaskEvaluateDetailBean>> getDetail(String id) {
        // Returns the Observable without subscribing, so no request is sent until a caller
        // subscribes.
        return service.fetchDetail(id);
    }
}
