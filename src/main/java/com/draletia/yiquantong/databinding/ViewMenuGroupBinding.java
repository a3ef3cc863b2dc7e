/*
 * Holds a menu group's name text and a LinearLayoutCompat container under a ConstraintLayout root,
 * all given by the caller; getRoot returns the root.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for view_menu_group; the screen looks its views up itself and hands them in.
 */
public final class ViewMenuGroupBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * recyclerList is typed LinearLayoutCompat, not RecyclerView, so code using it gets only
     * LinearLayoutCompat methods.
     */
    public final LinearLayoutCompat recyclerList;
    public final TextView tvGroupName;

    public ViewMenuGroupBinding(ConstraintLayout rootView, LinearLayoutCompat recyclerList, TextView tvGroupName) {
        this.rootView = rootView;
        this.recyclerList = recyclerList;
        this.tvGroupName = tvGroupName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
