/*
 * Wraps one view_menu tree: inflate builds the layout and hands it to bind. bind requires
 * iv_delete, iv_logo and tv_name under a ConstraintLayout root and keeps the logo and the name.
 * Calling bind directly on an existing view runs the same checks.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;

/**
 * Binding of layout view_menu: one workspace menu entry, an icon over its title. iv_delete must be
 * present but is not kept.
 */
public final class ViewMenuBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView tvName;

    /**
     * Builds a binding from views already found; on this path nothing checks that iv_delete
     * exists.
     */
    public ViewMenuBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivLogo, @NonNull TextView tvName) {
        this.rootLayout = rootLayout;
        this.ivLogo = ivLogo;
        this.tvName = tvName;
    }

    @NonNull
    public static ViewMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here. When attachToParent is true the
        // view is added afterwards, which needs a non-null parent.
        View view = inflater.inflate(R.layout.view_menu, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static ViewMenuBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // iv_delete is checked first, so a layout lacking it fails with that id even when the
            // logo and name are present. Removing this check would let such layouts bind.
            id = R.id.iv_delete;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(view, id);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(view, id);
            if (tvName == null) {
                break missingId;
            }
            return new ViewMenuBinding((ConstraintLayout) view, ivLogo, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
