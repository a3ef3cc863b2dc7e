/*
 * Groups the views of the fragment_home layout so the screen can reach them through one object: a
 * ConstraintLayout root, a message icon with a separate unread text view, a list, a refresh layout
 * and a title. It does no lookups of its own, and getRoot returns the root it was given.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_home; the screen looks its views up itself and hands them in.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivMessage;
    public final TextView ivMessageUnread;
    public final RecyclerView recyclerList;
    public final SmartRefreshLayout smartRefreshLayout;
    public final TextView tvTitle;

    /**
     * Stores the arguments as given, with no null or type checks.
     */
    public FragmentHomeBinding(ConstraintLayout rootView, ImageView ivMessage, TextView ivMessageUnread, RecyclerView recyclerList, SmartRefreshLayout smartRefreshLayout, TextView tvTitle) {
        this.rootView = rootView;
        this.ivMessage = ivMessage;
        this.ivMessageUnread = ivMessageUnread;
        this.recyclerList = recyclerList;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the ConstraintLayout as a plain View; callers needing ConstraintLayout use the
     * public rootView field.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
