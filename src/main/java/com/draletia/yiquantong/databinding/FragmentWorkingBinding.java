/*
 * Holds a FrameLayout root, a RecyclerView and a SmartRefreshLayout for a working screen. The
 * constructor stores them as passed, and getRoot returns the frame.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_working; the screen looks its views up itself and hands them in.
 */
public final class FragmentWorkingBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerAllFunctions;
    public final SmartRefreshLayout smartRefreshLayout;

    public FragmentWorkingBinding(FrameLayout rootView, RecyclerView recyclerAllFunctions, SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recyclerAllFunctions = recyclerAllFunctions;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * getRoot returns rootView without a null check; a null root passed to the constructor comes
     * back here unchanged.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
