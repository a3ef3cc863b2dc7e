/*
 * Builds one task list row. The constructor inflates view_task_item, checks that each expected
 * child view is present, builds the binding from them and attaches the inflated root as a child of
 * this layout. setData then fills the text views from a TaskBean. Because of the checks, a layout
 * that lacks a view fails when the row is constructed rather than when data is bound.
 */
package com.draletia.yiquantong.business.workspace.task.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.task.mine.entity.TaskBean;
import com.draletia.yiquantong.databinding.ViewTaskItemBinding;

public class TaskItem extends ConstraintLayout {

    public final ViewTaskItemBinding binding;

    public TaskItem(Context context) {
        this(context, null);
    }

    public TaskItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is false so that root is the layout's own top view. The binding casts that
        // view to ConstraintLayout, and it is added explicitly at the end.
        View root = LayoutInflater.from(context).inflate(R.layout.view_task_item, this, false);
        // 布局中必须存在的视图，缺失时抛出异常
        requireChild(root, R.id.label_demand);
        requireChild(root, R.id.label_service_matters);
        requireChild(root, R.id.label_status);
        requireChild(root, R.id.label_workload);
        requireChild(root, R.id.line);
        TextView tvDemand = requireChild(root, R.id.tv_demand);
        TextView tvName = requireChild(root, R.id.tv_name);
        TextView tvServiceMatters = requireChild(root, R.id.tv_service_matters);
        TextView tvStatus = requireChild(root, R.id.tv_status);
        TextView tvWorkload = requireChild(root, R.id.tv_workload);
        // The binding keeps root and the five text views. The label and line views are only
        // checked for presence, not kept.
        binding = new ViewTaskItemBinding((ConstraintLayout) root, tvDemand, tvName, tvServiceMatters, tvStatus, tvWorkload);
        addView(root);
    }

    /**
     * Finds the id under root and throws a NullPointerException naming the resource when it is
     * absent. T is inferred from the assignment, so a view of the wrong type fails at the caller's
     * assignment.
     */
    private static <T extends View> T requireChild(View root, int id) {
        T child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    public void setData(TaskBean bean) {
        // A null bean returns early, leaving the row's previous text on screen.
        if (null == bean) {
            return;
        }
        binding.tvName.setText(bean.getTaskTitle());
        // 任务项
        binding.tvServiceMatters.setText(String.format("%1$s项", bean.getTaskItemsCount()));
        // Counts are formatted with %1$s. For example, 3 becomes 3个, and a null count shows the
        // text null.
        binding.tvWorkload.setText(String.format("%1$s个", bean.getTaskItemTotalCounts()));
        binding.tvStatus.setText(bean.getConfirmStatusName());
        // The status is black only when the confirm status string equals "2"; any other value,
        // including null, gives the red color.
        binding.tvStatus.setTextColor(getResources().getColor("2".equals(bean.getConfirmStatus()) ? R.color.black : R.color.color_ff4444));
        // 企业
        binding.tvDemand.setText(bean.getEnterprise());
    }
}
