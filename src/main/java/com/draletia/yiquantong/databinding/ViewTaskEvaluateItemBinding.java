/*
 * Wraps one view_task_evaluate_item tree: inflate builds the layout and passes its root to bind.
 * bind checks nine children under a ConstraintLayout root and keeps five texts: demand, finish
 * rate, name, score and task name. Calling bind on an existing view runs the same checks, so both
 * paths accept or reject the same layouts.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;

/**
 * Binding of layout view_task_evaluate_item: one task evaluation with its demand, finish rate and
 * score. The labels and the line must be present but are not kept.
 */
public final class ViewTaskEvaluateItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvDemand;
    @NonNull
    public final TextView tvFinishRate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvTaskName;

    /**
     * Direct construction skips all nine checks, including those for the views that are not kept.
     */
    public ViewTaskEvaluateItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView tvDemand, @NonNull TextView tvFinishRate, @NonNull TextView tvName, @NonNull TextView tvScore, @NonNull TextView tvTaskName) {
        this.rootLayout = rootLayout;
        this.tvDemand = tvDemand;
        this.tvFinishRate = tvFinishRate;
        this.tvName = tvName;
        this.tvScore = tvScore;
        this.tvTaskName = tvTaskName;
    }

    @NonNull
    public static ViewTaskEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout params from XML are dropped and the view is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTaskEvaluateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false only shapes the layout params. Attaching happens next
        // by hand and needs parent to be non-null.
        View view = inflater.inflate(R.layout.view_task_evaluate_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static ViewTaskEvaluateItemBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so the exception names the first child found
        // missing.
        int id;
        missingId:
        {
            // The four presence-only checks run before any kept view, so they take precedence in
            // the message. With line and tv_score both absent, the break happens at line and the
            // exception names line.
            id = R.id.label_demand;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.label_finish_rate;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.label_task_name;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.line;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The kept views follow in alphabetical order. tv_name and tv_task_name are separate
            // ids, so finding one does not satisfy the other.
            id = R.id.tv_demand;
            TextView tvDemand = ViewBindings.findChildViewById(view, id);
            if (tvDemand == null) {
                break missingId;
            }
            id = R.id.tv_finish_rate;
            TextView tvFinishRate = ViewBindings.findChildViewById(view, id);
            if (tvFinishRate == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(view, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(view, id);
            if (tvScore == null) {
                break missingId;
            }
            id = R.id.tv_task_name;
            TextView tvTaskName = ViewBindings.findChildViewById(view, id);
            if (tvTaskName == null) {
                break missingId;
            }
            // Reached only after all nine checks succeed. The root cast throws ClassCastException
            // for any other root type.
            return new ViewTaskEvaluateItemBinding((ConstraintLayout) view, tvDemand, tvFinishRate, tvName, tvScore, tvTaskName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
