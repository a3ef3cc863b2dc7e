/*
 * Binds a layout made of a ConstraintLayout root, an XTabLayout and a ViewPager. bind searches the
 * given root by resource ID, first for the tab strip and then for the pager. It builds the binding
 * only when both are found and throws otherwise. getRoot returns the root that was passed in.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.draletia.yiquantong.R;

public final class FragmentViewpagerContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final XTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    public FragmentViewpagerContainerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull XTabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentViewpagerContainerBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the exception below names whichever required
        // view was missing first.
        int id = R.id.tabLayout;
        XTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout != null) {
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
                // The cast assumes the given root is a ConstraintLayout; a root of any other View
                // type throws ClassCastException here.
                return new FragmentViewpagerContainerBinding((ConstraintLayout) rootView, tabLayout,
                        viewPager);
            }
        }
        // Reached when either lookup returns null; for example, a missing pager gives a message
        // ending in the viewPager resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
