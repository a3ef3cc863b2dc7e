/*
 * Wraps one view_kv_expand tree: inflate builds the views from the layout and passes the root to
 * bind, which finds the list, toggle and key children under a ConstraintLayout root and stores
 * them with it. Callers either inflate fresh views or call bind on a view they already hold. Both
 * paths end in the same lookups, so a layout missing one of the ids fails the same way either way.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;

/**
 * Binding of layout view_kv_expand: a key label, the list of values and the expand/collapse toggle.
 */
public final class ViewKvExpandBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final CheckedTextView tvExpand;
    @NonNull
    public final TextView tvKey;

    /**
     * Takes ready views and does no lookups; bind is the path that checks they exist.
     */
    public ViewKvExpandBinding(@NonNull ConstraintLayout rootLayout, @NonNull RecyclerView recyclerList, @NonNull CheckedTextView tvExpand, @NonNull TextView tvKey) {
        this.rootLayout = rootLayout;
        this.recyclerList = recyclerList;
        this.tvExpand = tvExpand;
        this.tvKey = tvKey;
    }

    @NonNull
    public static ViewKvExpandBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's layout params from XML are dropped, and the view stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewKvExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are built for it. Attaching is
        // left to the next step, so attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.view_kv_expand, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static ViewKvExpandBinding bind(@NonNull View view) {
        // id holds the resource being looked up, so after a break it names the child that came
        // back null.
        int id;
        missingId:
        {
            id = R.id.recycler_list;
            RecyclerView recyclerList = ViewBindings.findChildViewById(view, id);
            if (recyclerList == null) {
                break missingId;
            }
            id = R.id.tv_expand;
            CheckedTextView tvExpand = ViewBindings.findChildViewById(view, id);
            if (tvExpand == null) {
                break missingId;
            }
            id = R.id.tv_key;
            TextView tvKey = ViewBindings.findChildViewById(view, id);
            if (tvKey == null) {
                break missingId;
            }
            return new ViewKvExpandBinding((ConstraintLayout) view, recyclerList, tvExpand, tvKey);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
