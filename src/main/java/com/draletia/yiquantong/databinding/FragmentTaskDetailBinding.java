/*
 * Creates the task detail screen's binding, either by inflating fragment_task_detail or from a
 * view that already exists. Both inflate overloads end in bind, which checks that seven children
 * exist and keeps three of them with the root. Afterwards the task item, the item list and the
 * submit button can be used without further lookups.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.task.mine.view.TaskItem;

/**
 * Binding of layout fragment_task_detail: one task, the list of its items and the submit button.
 * card_content and the labels must be present but are not kept.
 */
public final class FragmentTaskDetailBinding implements ViewBinding {
    /**
     * Named rootLayout here rather than rootView; getRoot returns it.
     */
    @NonNull
    public final NestedScrollView rootLayout;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TaskItem taskItem;

    public FragmentTaskDetailBinding(@NonNull NestedScrollView rootLayout, @NonNull Button btnSubmit, @NonNull RecyclerView recyclerList, @NonNull TaskItem taskItem) {
        this.rootLayout = rootLayout;
        this.btnSubmit = btnSubmit;
        this.recyclerList = recyclerList;
        this.taskItem = taskItem;
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not turned into layout
     * parameters, and the view stays detached.
     */
    @NonNull
    public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes become matching layout
        // parameters. false keeps the inflater from attaching the view, which is left to the
        // explicit addView below.
        View view = inflater.inflate(R.layout.fragment_task_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind searches only beneath the root, so it finds the same views whether or not the root
        // was attached.
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentTaskDetailBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(view, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.card_content;
            // The result is compared with null without a local, because only the view's presence
            // matters for this id.
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.label;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.label_describe;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.label_tip;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.recycler_list;
            RecyclerView recyclerList = ViewBindings.findChildViewById(view, id);
            if (recyclerList == null) {
                break missingId;
            }
            id = R.id.task_item;
            TaskItem taskItem = ViewBindings.findChildViewById(view, id);
            if (taskItem == null) {
                break missingId;
            }
            // All seven checks passed. Only the three views the screen uses go to the constructor,
            // together with the root cast to NestedScrollView, which throws ClassCastException if
            // the root has another type.
            return new FragmentTaskDetailBinding((NestedScrollView) view, btnSubmit, recyclerList, taskItem);
        }
        // Example: if the layout lacked label_tip, the block breaks right after label_describe is
        // found, id still equals R.id.label_tip, and the message names that resource, even though
        // no field would have held it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Declared final and narrowed to NestedScrollView; returns rootLayout.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final NestedScrollView getRoot() {
        return this.rootLayout;
    }
}
