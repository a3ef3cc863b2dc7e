/*
 * Builds typed references to the text views of one view_task_item tree, whose root is a
 * ConstraintLayout. Both inflate methods end in bind, and bind checks every required child before
 * the constructor runs. A binding therefore exists only when the whole layout matched.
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
 * Binding of layout view_task_item: one task with its demand, service matters, workload and status.
 * The labels and the line must be present but are not kept.
 */
public final class ViewTaskItemBinding implements ViewBinding {
    /**
     * This is the same object that was inflated or passed to bind.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvDemand;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvServiceMatters;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvWorkload;

    /**
     * Stores the references as given and checks nothing, so a caller other than bind must pass
     * views from one view_task_item tree.
     */
    public ViewTaskItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView tvDemand, @NonNull TextView tvName, @NonNull TextView tvServiceMatters, @NonNull TextView tvStatus, @NonNull TextView tvWorkload) {
        this.rootLayout = rootLayout;
        this.tvDemand = tvDemand;
        this.tvName = tvName;
        this.tvServiceMatters = tvServiceMatters;
        this.tvStatus = tvStatus;
        this.tvWorkload = tvWorkload;
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into layout params, and nothing
     * is attached.
     */
    @NonNull
    public static ViewTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so matching layout params are built, and attach is always
        // false. Attaching by hand afterwards means bind receives the inflated root; an inflate
        // that attached itself would return the parent instead.
        View view = inflater.inflate(R.layout.view_task_item, parent, false);
        // When attachToParent is true, the parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static ViewTaskItemBinding bind(@NonNull View view) {
        int id;
        // Each break jumps straight to the throw, with id still holding the lookup that failed;
        // only a full pass reaches the return inside.
        missingId:
        {
            // Ids are tried in alphabetical order of their names, so if both line and tv_name are
            // missing, line is the one reported.
            id = R.id.label_demand;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.label_service_matters;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.label_status;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.label_workload;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.line;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_demand;
            // Assigning the result to a TextView casts it, so a child with this id but another
            // view type throws a ClassCastException rather than being reported missing.
            TextView tvDemand = ViewBindings.findChildViewById(view, id);
            if (tvDemand == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(view, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_service_matters;
            TextView tvServiceMatters = ViewBindings.findChildViewById(view, id);
            if (tvServiceMatters == null) {
                break missingId;
            }
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(view, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.tv_workload;
            TextView tvWorkload = ViewBindings.findChildViewById(view, id);
            if (tvWorkload == null) {
                break missingId;
            }
            // If view itself is not a ConstraintLayout, this cast throws a ClassCastException.
            return new ViewTaskItemBinding((ConstraintLayout) view, tvDemand, tvName, tvServiceMatters, tvStatus, tvWorkload);
        }
        // getResourceName gives the id's full name in package:id/entry form, which makes the
        // message readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
