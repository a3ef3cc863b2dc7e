package com.draletia.yiquantong.business.workspace.task.mine.request;

import reactive.RequestObservable;

import app.network.client.RetrofitProvider;

public final class TaskRequests {
    /**
     * Created once when the class loads; every request here shares this proxy.
     */
    public static final TaskApi api = RetrofitProvider.getRetrofit().create(TaskApi.class);

    public static RequestObservable getTaskListPage(int page) {
        // Page size is fixed at 10 items per request.
        return api.getTaskList(page, 10);
    }

    public static RequestObservable getTaskDetail(String taskId) {
        return api.getTaskDetail(taskId);
    }

    public static RequestObservable confirmTask(String taskId) {
        return api.confirmTask(taskId);
    }

    // 任务积分同步
    public static RequestObservable syncTaskScore(String serverDate) {
        return api.syncTaskScore(serverDate);
    }
}
