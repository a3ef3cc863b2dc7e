/*
 * Shows the scoring detail of one task: a toolbar titled 考评详情, a task summary card, and a list
 * with dividers fed by EvaluateDetailAdapter. onCreateView lets the base fragment inflate the
 * layout, then checks each required child of the content view and builds the binding that initUI
 * relies on. initUI wires up the list. When arguments exist, it requests the detail for the taskId
 * argument, tied to the fragment lifecycle, and hands the result to FragmentHttpSubscriber.
 */
package com.draletia.yiquantong.business.workspace.task.evaluate.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.task.evaluate.request.TaskEvaluateRequest;
import com.draletia.yiquantong.business.workspace.task.evaluate.view.TaskEvaluateItem;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentTaskEvaluateDetailBinding;

import app.callbacks.FragmentHttpSubscriber;

import evaluate.EvaluateDetailAdapter;

/**
 * 任务评价详情
 **/
public class TaskEvaluateDetailFragment extends ToolBarCompatFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Null until onCreateView finds all required views, and initUI dereferences it without a
     * check.
     */
    public FragmentTaskEvaluateDetailBinding binding;
    /**
     * Assigned in initUI, so it is null before that method runs.
     */
    public EvaluateDetailAdapter adapter;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_task_evaluate_detail;
    }

    @Override
    public final String getToolbarTitle() {
        return "考评详情";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Lookups run against the content view from the base class, not the returned view, and the
        // binding root is this content cast to NestedScrollView.
        View content = getContent();
        // 逐个校验必需的子视图
        int id = R.id.card_content;
        // id always holds the last ID tried, so a failed check leaves the exception below naming
        // exactly that view. card_content and label are only checked for presence and are not kept
        // in the binding.
        if ((CardView) ViewBindings.findChildViewById(content, id) != null) {
            id = R.id.label;
            if ((TextView) ViewBindings.findChildViewById(content, id) != null) {
                id = R.id.label_describe;
                TextView labelDescribe = (TextView) ViewBindings.findChildViewById(content, id);
                if (labelDescribe != null) {
                    id = R.id.recycler_list;
                    RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(content, id);
                    if (recyclerList != null) {
                        id = R.id.task_item;
                        TaskEvaluateItem taskItem = (TaskEvaluateItem) ViewBindings.findChildViewById(content, id);
                        if (taskItem != null) {
                            id = R.id.tv_count;
                            TextView tvCount = (TextView) ViewBindings.findChildViewById(content, id);
                            if (tvCount != null) {
                                id = R.id.tv_over;
                                TextView tvOver = (TextView) ViewBindings.findChildViewById(content, id);
                                if (tvOver != null) {
                                    // Reached only when all seven lookups succeed. The cast
                                    // assumes the content root is a NestedScrollView.
                                    binding = new FragmentTaskEvaluateDetailBinding((NestedScrollView) content,
                                            labelDescribe, recyclerList, taskItem, tvCount, tvOver);
                                    return view;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here. For example, if recycler_list is absent, id
        // still equals R.id.recycler_list and the message names that resource.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(_mActivity));
        adapter = new EvaluateDetailAdapter(this, _mActivity);
        adapter.setAnimationsLocked(true);
        binding.recyclerList.setAdapter(adapter);
        // 分割线处理
        DividerItemDecoration itemDecoration = new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.line_e6eaf3);
        itemDecoration.setDrawable(drawable);
        binding.recyclerList.addItemDecoration(itemDecoration);

        Bundle arguments = getArguments();
        // Without arguments the list stays empty and no request is sent. A missing taskId key is
        // still sent, as null.
        if (arguments == null) return;
        // 处理数据
        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, TaskEvaluateRequest.getDetail(arguments.getString("taskId")))
                .compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(this, _mActivity, 18));
    }
}
