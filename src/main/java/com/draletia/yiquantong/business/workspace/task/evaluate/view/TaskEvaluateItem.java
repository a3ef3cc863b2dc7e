/*
 * Custom row view that shows one TaskEvaluateBean: task date, score, finish ratio, enterprise and
 * title. Each constructor chains down to the three-argument one. That constructor inflates the
 * layout without attaching it, checks every required child, and builds the binding. Only then does
 * it add the root as a child of this view. setData fills the bound text views and can be called
 * again to overwrite them.
 */
package com.draletia.yiquantong.business.workspace.task.evaluate.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.task.evaluate.entity.TaskEvaluateBean;
import com.draletia.yiquantong.databinding.ViewTaskEvaluateItemBinding;

public class TaskEvaluateItem extends ConstraintLayout {
    /**
     * Set once in the constructor. If any child is missing, the constructor throws instead, so
     * every constructed item has a complete binding.
     */
    public final ViewTaskEvaluateItemBinding binding;

    public TaskEvaluateItem(@NonNull Context context) {
        this(context, null);
    }

    public TaskEvaluateItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskEvaluateItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attachToRoot is false so that the inflated root itself is returned and can be checked
        // and cast before addView attaches it. Passing true would return this view instead.
        View view = LayoutInflater.from(context).inflate(R.layout.view_task_evaluate_item, this, false);
        // 逐个校验必需的子视图
        int id = R.id.label_demand;
        // label_demand, label_finish_rate, label_task_name and line are only checked for presence
        // and are not passed to the binding.
        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.label_finish_rate;
            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.label_task_name;
                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.line;
                    // line is checked as a plain View, so any view type satisfies this check.
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.tv_demand;
                        TextView tvDemand = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvDemand != null) {
                            id = R.id.tv_finish_rate;
                            TextView tvFinishRate = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvFinishRate != null) {
                                id = R.id.tv_name;
                                TextView tvName = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvName != null) {
                                    id = R.id.tv_score;
                                    TextView tvScore = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvScore != null) {
                                        id = R.id.tv_task_name;
                                        TextView tvTaskName = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvTaskName != null) {
                                            // The cast assumes the layout's root element is a
                                            // ConstraintLayout.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            binding = new ViewTaskEvaluateItemBinding(root, tvDemand, tvFinishRate,
                                                    tvName, tvScore, tvTaskName);
                                            addView(root);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is the last ID tried. For example, a missing tv_score leaves id at R.id.tv_score, and
        // the message names that resource.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public void setData(TaskEvaluateBean data) {
        // A null bean leaves the previous texts in place.
        if (null == data) return;
        ViewTaskEvaluateItemBinding binding = this.binding;
        // tvName receives the task date, not a name.
        binding.tvName.setText(data.getTaskDate());
        String score = data.getCheckScore();
        // TextUtils.isEmpty treats null and "" alike, so both show the placeholder 评分情况.
        if (TextUtils.isEmpty(score)) {
            binding.tvScore.setText("评分情况");
        } else {
            binding.tvScore.setText(score);
        }

        // Over count comes first and total second, so "4" and "8" give 4/8. No division happens,
        // and a null count prints as null.
        binding.tvFinishRate.setText(String.format("%1$s/%2$s", data.getTaskItemOverCounts(), data.getTaskItemTotalCounts()));
        binding.tvDemand.setText(data.getEnterprise());
        binding.tvTaskName.setText(data.getTaskTitle());
    }
}
