/*
 * Wraps TaskApi in static helpers that share one proxy, which Retrofit builds from
 * RetrofitProvider when the class loads. The helpers return raw Observables, so callers get no
 * payload type.
 */
package com.draletia.yiquantong.business.workspace.task.mine.request;

import io.reactivex.Observable;

import app.network.client.RetrofitProvider;

public final class TaskRequests {
    public static final TaskApi api = RetrofitProvider.getRetrofit().create(TaskApi.class);

    public static Observable getTaskListPage(int page) {
        // The page number is passed through unchanged, with 10 rows per page.
        return api.getTaskList(page, 10);
    }

    public static Observable getTaskDetail(String taskId) {
        return api.getTaskDetail(taskId);
    }

    public static Observable confirmTask(String taskId) {
        return api.confirmTask(taskId);
    }

    // 任务积分同步
    public static Observable syncTaskScore(String serverDate) {
        return api.syncTaskScore(serverDate);
    }
}
