/*
 * Shows a paged, refreshable list of task scores through EvaluateListAdapter. On lazy init it can
 * replace the toolbar title with the title argument. It offers a 同步 toolbar button only when the
 * session has no parent user, and then starts a refresh. Pages load through requestData. The
 * static helpers let other code trigger a score sync for one task or reset paging to the first
 * page.
 */
package com.draletia.yiquantong.business.workspace.task.evaluate.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.draletia.yiquantong.business.workspace.task.evaluate.entity.TaskEvaluateBean;
import com.draletia.yiquantong.business.workspace.task.evaluate.request.TaskEvaluateRequest;
import com.draletia.yiquantong.business.workspace.task.mine.fragments.AsyncDialogFragment;
import com.draletia.yiquantong.business.workspace.task.mine.request.TaskRequests;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import app.photo.ActionDispatcher;

import app.session.UserSession;

import evaluate.EvaluateListAdapter;
import evaluate.EvaluateListSubscriber;

/**
 * 任务考评：列表
 **/
public class TaskEvaluateListFragment extends RefreshLoadFragment<TaskEvaluateBean> {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final BaseAdapter getAdapter() {
        return new EvaluateListAdapter(this, _mActivity);
    }

    @Override
    public final String getToolbarTitle() {
        return "任务考评";
    }

    @Override
    public final void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Bundle arguments = getArguments();
        if (null != arguments) {
            String title = arguments.getString("title");
            // An empty or missing title leaves the toolbar title untouched.
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title);
            }
        }

        // Users with a parent user get no right-hand button, so onToolbarRightClick has nothing to
        // trigger it for them.
        if (!(UserSession.getInstance().hasParentUser())) {
            setToolRightText("同步");
        }

        autoRefresh();
    }

    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        Bundle bundle = new Bundle();
        AsyncDialogFragment dialog = new AsyncDialogFragment();
        dialog.setArguments(bundle);
        // Opens the dialog with an empty argument bundle and an ActionDispatcher bound to this
        // fragment to handle its outcome.
        dialog.showDialog(getChildFragmentManager(), new ActionDispatcher(this, 5));
    }

    @Override
    public final void requestData(int page) {
        // Sends the page held in mPage rather than the page argument, and passes the response to
        // EvaluateListSubscriber with 1 and this fragment.
        com.alibaba.fastjson.asm.Helpers.onMainThread(TaskEvaluateRequest.getList(mPage))
                .compose(bindToLifecycle())
                .subscribe(new EvaluateListSubscriber(this, _mActivity, 1));
    }

    public static void requestDetail(TaskEvaluateListFragment that, String taskId) {
        // Calls TaskRequests.syncTaskScore for taskId and delivers the result to the same
        // subscriber type as the list, with DEFAULT_INDEX 0 in place of the 1 used by requestData.
        com.alibaba.fastjson.asm.Helpers.withLoading(that._mActivity, TaskRequests.syncTaskScore(taskId))
                .compose(that.bindToLifecycle())
                .subscribe(new EvaluateListSubscriber(that, that._mActivity, DEFAULT_INDEX));
    }

    public static void resetPage(TaskEvaluateListFragment that) {
        // Setting mPage to 1 makes the next requestData fetch the first page.
        that.mPage = 1;
    }
}
