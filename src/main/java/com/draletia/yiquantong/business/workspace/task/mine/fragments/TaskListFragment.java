/*
 * Lists the user's tasks as TaskBean rows in a refreshable, page-loading list drawn by
 * TaskListAdapter. On lazy initialisation it replaces the toolbar title with the "title" argument
 * if one is given, then starts a refresh. requestData fetches a page and passes the response to
 * FragmentHttpSubscriber with code 19.
 */
package com.draletia.yiquantong.business.workspace.task.mine.fragments;

import android.os.Bundle;
import android.text.TextUtils;

import com.draletia.yiquantong.business.workspace.task.mine.entity.TaskBean;
import com.draletia.yiquantong.business.workspace.task.mine.request.TaskRequests;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import app.callbacks.FragmentHttpSubscriber;

import app.task.callbacks.TaskListAdapter;

/**
 * 任务列表
 */
public class TaskListFragment extends RefreshLoadFragment<TaskBean> {

    @Override
    public final BaseAdapter getAdapter() {
        return new TaskListAdapter(this, _mActivity);
    }

    @Override
    public final String getToolbarTitle() {
        return "我的任务";
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        final Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString("title");
            // A null or empty title keeps the default title from getToolbarTitle.
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title);
            }
        }
        // The refresh starts whether or not arguments were passed.
        autoRefresh();
    }

    @Override
    public final void requestData(int pageIndex) {
        // The page sent is the base class's mPage field, not the pageIndex parameter. The
        // subscription is bound to the fragment lifecycle.
        com.alibaba.fastjson.asm.Helpers.onMainThread(TaskRequests.getTaskListPage(mPage)).compose(bindToLifecycle()).subscribe(new FragmentHttpSubscriber(this, _mActivity, 19));
    }

    public static final int FIRST_PAGE = 0;
}
