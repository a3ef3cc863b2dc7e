/*
 * Keeps nine views of the frag_video_list layout as public final fields: a ConstraintLayout root,
 * an app bar, toolbar icons and text, a SmartRefreshLayout and two RecyclerViews. The only way in
 * is the constructor, and getRoot returns the stored root.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for frag_video_list; the screen looks its views up itself and hands them in.
 */
public final class FragVideoListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppBarLayout appBarLayout;
    public final ImageView ivToolbarLeft;
    public final ImageView ivToolbarRight;
    public final SmartRefreshLayout smartRefreshLayout;
    public final RecyclerView sortList;
    public final TextView tvToolbarRight;
    public final TextView tvTotalCount;
    public final RecyclerView videoList;

    /**
     * The arguments are stored in declaration order. sortList and videoList are both
     * RecyclerViews, so swapping them still compiles.
     */
    public FragVideoListBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, ImageView ivToolbarLeft, ImageView ivToolbarRight, SmartRefreshLayout smartRefreshLayout, RecyclerView sortList, TextView tvToolbarRight, TextView tvTotalCount, RecyclerView videoList) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.ivToolbarLeft = ivToolbarLeft;
        this.ivToolbarRight = ivToolbarRight;
        this.smartRefreshLayout = smartRefreshLayout;
        this.sortList = sortList;
        this.tvToolbarRight = tvToolbarRight;
        this.tvTotalCount = tvTotalCount;
        this.videoList = videoList;
    }

    @Override
    public View getRoot() {
        // Returns the stored root as a plain View; if null was passed for rootView, this returns
        // null.
        return rootView;
    }
}
