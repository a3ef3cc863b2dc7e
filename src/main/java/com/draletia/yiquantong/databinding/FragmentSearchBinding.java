/*
 * Holds the search screen's views as final fields: a keyword box with cancel, a history area with
 * its list and more link, and a result area whose list sits in a SmartRefreshLayout, plus an empty
 * view. The constructor stores each view it is handed with no lookup or check, and getRoot returns
 * the ConstraintLayout root.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draletia.yiquantong.business.widget.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_search; the screen looks its views up itself and hands them in.
 */
public final class FragmentSearchBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * bg is typed as plain View, so only base View methods are reachable through it.
     */
    public final View bg;
    /**
     * contentHistory and contentResult are separate ConstraintLayouts held in parallel; any
     * switching between them is left to callers.
     */
    public final ConstraintLayout contentHistory;
    public final FrameLayout contentPanel;
    public final ConstraintLayout contentResult;
    public final FrameLayout emptyView;
    public final ClearEditText etKeyword;
    public final ImageView ivDelete;
    /**
     * recyclerHistory and recyclerList are both RecyclerView, so each needs its own adapter set
     * from outside.
     */
    public final RecyclerView recyclerHistory;
    public final RecyclerView recyclerList;
    public final TextView searchResult;
    public final SmartRefreshLayout smartRefreshLayout;
    public final TextView tvCancel;
    public final TextView tvHistoryMore;

    /**
     * Fourteen views are assigned by position, with repeated types such as RecyclerView,
     * FrameLayout and TextView, so argument order alone keeps each field on the right view.
     */
    public FragmentSearchBinding(ConstraintLayout rootView, View bg, ConstraintLayout contentHistory, FrameLayout contentPanel, ConstraintLayout contentResult, FrameLayout emptyView, ClearEditText etKeyword, ImageView ivDelete, RecyclerView recyclerHistory, RecyclerView recyclerList, TextView searchResult, SmartRefreshLayout smartRefreshLayout, TextView tvCancel, TextView tvHistoryMore) {
        this.rootView = rootView;
        this.bg = bg;
        this.contentHistory = contentHistory;
        this.contentPanel = contentPanel;
        this.contentResult = contentResult;
        this.emptyView = emptyView;
        this.etKeyword = etKeyword;
        this.ivDelete = ivDelete;
        this.recyclerHistory = recyclerHistory;
        this.recyclerList = recyclerList;
        this.searchResult = searchResult;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvCancel = tvCancel;
        this.tvHistoryMore = tvHistoryMore;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
