/*
 * Builds typed references to the edit entry and the two RecyclerViews of one view_working_header
 * tree, whose root is a ConstraintLayout. Both inflate methods end in bind. Bind checks all ten
 * required children first, so a binding exists only when the whole layout matched.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;

/**
 * Binding of layout view_working_header: the workspace header with its collapsed menu row
 * (recycler_list), the expanded menu grid (recycler_expand) and the edit entry. The labels, split
 * views and top layout must be present but are not kept.
 */
public final class ViewWorkingHeaderBinding implements ViewBinding {
    /**
     * This is the same object that was inflated or passed to bind.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * This is kept as a ConstraintLayout rather than a plain View, so it needs that exact type in
     * the layout.
     */
    @NonNull
    public final ConstraintLayout layoutEdit;
    @NonNull
    public final RecyclerView recyclerExpand;
    @NonNull
    public final RecyclerView recyclerList;

    /**
     * Stores the references as given and checks nothing, so a caller other than bind must pass
     * views from one view_working_header tree.
     */
    public ViewWorkingHeaderBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout layoutEdit, @NonNull RecyclerView recyclerExpand, @NonNull RecyclerView recyclerList) {
        this.rootLayout = rootLayout;
        this.layoutEdit = layoutEdit;
        this.recyclerExpand = recyclerExpand;
        this.recyclerList = recyclerList;
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into layout params, and nothing
     * is attached.
     */
    @NonNull
    public static ViewWorkingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWorkingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so bind receives the inflated root; an inflate that
        // attached itself would return the parent.
        View view = inflater.inflate(R.layout.view_working_header, parent, false);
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
    public static ViewWorkingHeaderBinding bind(@NonNull View view) {
        int id;
        // Each break jumps to the throw, with id holding the lookup that failed; only a full pass
        // returns a binding.
        missingId:
        {
            // Ids are tried in alphabetical order of their names, so checked-only and kept
            // children are interleaved. If both layout_top and recycler_list are missing,
            // layout_top is reported.
            id = R.id.label_all_func;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.label_describe;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.label_home_func;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.layout_edit;
            // Assigning to a ConstraintLayout casts the found view, so a layout_edit of another
            // type throws a ClassCastException instead of being reported missing.
            ConstraintLayout layoutEdit = ViewBindings.findChildViewById(view, id);
            if (layoutEdit == null) {
                break missingId;
            }
            id = R.id.layout_split_line;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.layout_top;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.recycler_expand;
            // The same cast applies to both RecyclerViews.
            RecyclerView recyclerExpand = ViewBindings.findChildViewById(view, id);
            if (recyclerExpand == null) {
                break missingId;
            }
            id = R.id.recycler_list;
            RecyclerView recyclerList = ViewBindings.findChildViewById(view, id);
            if (recyclerList == null) {
                break missingId;
            }
            id = R.id.split_left;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.split_right;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // If view itself is not a ConstraintLayout, the root cast throws a ClassCastException.
            return new ViewWorkingHeaderBinding((ConstraintLayout) view, layoutEdit, recyclerExpand, recyclerList);
        }
        // getResourceName gives the id's full name in package:id/entry form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
