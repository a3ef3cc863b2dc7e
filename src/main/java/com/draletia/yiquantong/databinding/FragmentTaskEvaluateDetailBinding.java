/*
 * Produces the task evaluation detail binding, either from a fresh inflation of
 * fragment_task_evaluate_detail or from an existing root view. Every path goes through bind, which
 * checks seven children in a fixed order, keeps five of them and fails on the first one missing.
 * Callers then read the evaluation item, the two count texts, the description label and the list
 * through final fields.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.task.evaluate.view.TaskEvaluateItem;

/**
 * Binding of layout fragment_task_evaluate_detail: one task evaluation, the count of its items and
 * of those over time, and the list of items. card_content and label must be present but are not
 * kept.
 */
public final class FragmentTaskEvaluateDetailBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootLayout;
    /**
     * Unlike in the task detail binding, label_describe is kept here, as a TextView.
     */
    @NonNull
    public final TextView labelDescribe;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TaskEvaluateItem taskItem;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvOver;

    /**
     * labelDescribe, tvCount and tvOver share the TextView type, so their order is the caller's
     * responsibility; a swap compiles.
     */
    public FragmentTaskEvaluateDetailBinding(@NonNull NestedScrollView rootLayout, @NonNull TextView labelDescribe, @NonNull RecyclerView recyclerList, @NonNull TaskEvaluateItem taskItem, @NonNull TextView tvCount, @NonNull TextView tvOver) {
        this.rootLayout = rootLayout;
        this.labelDescribe = labelDescribe;
        this.recyclerList = recyclerList;
        this.taskItem = taskItem;
        this.tvCount = tvCount;
        this.tvOver = tvOver;
    }

    /**
     * Inflates with no parent and leaves the view detached.
     */
    @NonNull
    public static FragmentTaskEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTaskEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the root's layout attributes resolve against the
        // parent's layout parameters without attaching it yet; attachToParent then decides whether
        // addView runs.
        View view = inflater.inflate(R.layout.fragment_task_evaluate_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentTaskEvaluateDetailBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            id = R.id.card_content;
            // The first two lookups are presence checks only, so a missing card_content fails the
            // bind before any kept view is looked up.
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.label;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.label_describe;
            TextView labelDescribe = ViewBindings.findChildViewById(view, id);
            if (labelDescribe == null) {
                break missingId;
            }
            id = R.id.recycler_list;
            RecyclerView recyclerList = ViewBindings.findChildViewById(view, id);
            if (recyclerList == null) {
                break missingId;
            }
            id = R.id.task_item;
            TaskEvaluateItem taskItem = ViewBindings.findChildViewById(view, id);
            if (taskItem == null) {
                break missingId;
            }
            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(view, id);
            if (tvCount == null) {
                break missingId;
            }
            id = R.id.tv_over;
            TextView tvOver = ViewBindings.findChildViewById(view, id);
            if (tvOver == null) {
                break missingId;
            }
            // Reached after seven successful lookups. The root is cast to NestedScrollView, which
            // throws ClassCastException if the layout's root has another type.
            return new FragmentTaskEvaluateDetailBinding((NestedScrollView) view, labelDescribe, recyclerList, taskItem, tvCount, tvOver);
        }
        // Example: a layout without tv_over passes the first six lookups and breaks with id equal
        // to R.id.tv_over. The exception names that resource, and the views found before it,
        // tv_count among them, are dropped.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final NestedScrollView getRoot() {
        return this.rootLayout;
    }
}
