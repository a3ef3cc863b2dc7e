/*
 * Shows one task's details and sends a confirm request for it. onCreateView checks that the layout
 * contains every required view and builds the binding. initUI sets up the item list with a
 * divider, reads the task id from the arguments, requests the detail and hooks up the submit
 * button. loadDetail sends the confirm request for the same stored taskId. Both requests are tied
 * to the fragment lifecycle and report to TaskDetailSubscriber, which tells them apart by codes 0
 * and 1.
 */
package com.draletia.yiquantong.business.workspace.task.mine.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.task.mine.request.TaskRequests;
import com.draletia.yiquantong.business.workspace.task.mine.view.TaskItem;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentTaskDetailBinding;

import app.task.callbacks.TaskItemAdapter;
import app.task.callbacks.TaskDetailSubscriber;
import app.dispatch.SwitchClickListener;

public class TaskDetailFragment extends ToolBarCompatFragment {

    /**
     * Built in onCreateView, and initUI dereferences it, so it must exist before initUI runs.
     */
    public FragmentTaskDetailBinding binding;
    public TaskItemAdapter adapter;
    /**
     * Read from the "id" argument in initUI. It stays null when no arguments were passed, and
     * loadDetail then sends that null.
     */
    public String taskId;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_task_detail;
    }

    @Override
    public final String getToolbarTitle() {
        return "任务详情";
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(_mActivity));
        adapter = new TaskItemAdapter(_mActivity);
        adapter.setAnimationsLocked(true);
        binding.recyclerList.setAdapter(adapter);
        DividerItemDecoration decoration = new DividerItemDecoration(_mActivity, LinearLayoutManager.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.line_e6eaf3));
        binding.recyclerList.addItemDecoration(decoration);
        final Bundle bundle = getArguments();
        // Without arguments, setup stops once the list is prepared: no detail is requested and the
        // submit button gets no click handler.
        if (bundle == null) {
            return;
        }
        taskId = bundle.getString("id");
        // The detail request is bound to the fragment lifecycle, and its result goes to
        // TaskDetailSubscriber with code 0.
        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, TaskRequests.getTaskDetail(taskId)).compose(bindToLifecycle())
                .subscribe(new TaskDetailSubscriber(this, _mActivity, 0));
        binding.btnSubmit.setOnClickListener(new SwitchClickListener(this, 26));
    }

    /**
     * A static helper that takes the fragment explicitly. It sends the confirm request for that
     * fragment's taskId under the same lifecycle binding, using code 1 so the subscriber can tell
     * it from the detail load.
     */
    public static void loadDetail(final TaskDetailFragment detailFragment) {
        com.alibaba.fastjson.asm.Helpers.withLoading(detailFragment._mActivity, TaskRequests.confirmTask(detailFragment.taskId)).compose(detailFragment.bindToLifecycle())
                .subscribe(new TaskDetailSubscriber(detailFragment, detailFragment._mActivity, 1));
    }

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // The required views are looked up inside the content view from getContent(), not inside
        // the root returned by super.
        View content = getContent();
        // id of the view currently looked up, reported if it is missing
        int viewId = R.id.btn_submit;
        Button btnSubmit = (Button) ViewBindings.findChildViewById(content, viewId);
        if (btnSubmit != null) {
            viewId = R.id.card_content;
            // card_content, label, label_describe and label_tip are only checked for presence. The
            // binding keeps just the submit button, the list and the task item.
            if ((CardView) ViewBindings.findChildViewById(content, viewId) != null) {
                viewId = R.id.label;
                if ((TextView) ViewBindings.findChildViewById(content, viewId) != null) {
                    viewId = R.id.label_describe;
                    if ((TextView) ViewBindings.findChildViewById(content, viewId) != null) {
                        viewId = R.id.label_tip;
                        if ((TextView) ViewBindings.findChildViewById(content, viewId) != null) {
                            viewId = R.id.recycler_list;
                            RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(content, viewId);
                            if (recyclerList != null) {
                                viewId = R.id.task_item;
                                TaskItem taskItem = (TaskItem) ViewBindings.findChildViewById(content, viewId);
                                if (taskItem != null) {
                                    // The content view is cast to NestedScrollView, so the
                                    // layout's content root must be one.
                                    binding = new FragmentTaskDetailBinding((NestedScrollView) content, btnSubmit, recyclerList, taskItem);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on the first missing view, whose id viewId still holds, so the exception
        // names it.
        String resourceName = content.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
