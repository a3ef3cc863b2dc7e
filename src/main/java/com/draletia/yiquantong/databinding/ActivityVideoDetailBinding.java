/*
 * Keeps the video detail screen's views in final fields set once by the constructor, among them an
 * ExoPlayer PlayerView and an AppBarLayout.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for activity_video_detail; the screen looks its views up itself and hands them in.
 */
public final class ActivityVideoDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppBarLayout appBarLayout;
    public final ImageView exoFs;
    public final ImageView ivToolbarLeft;
    public final PlayerView playerView;
    public final TextView tvDescribe;
    public final TextView tvTitle;
    public final TextView tvToolbarTitle;

    /**
     * Has no null annotations and no checks, so a null argument is stored and only fails later,
     * when its field is used.
     */
    public ActivityVideoDetailBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, ImageView exoFs, ImageView ivToolbarLeft, PlayerView playerView, TextView tvDescribe, TextView tvTitle, TextView tvToolbarTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.exoFs = exoFs;
        this.ivToolbarLeft = ivToolbarLeft;
        this.playerView = playerView;
        this.tvDescribe = tvDescribe;
        this.tvTitle = tvTitle;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
