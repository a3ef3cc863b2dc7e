/*
 * Holds a NestedScrollView root and two RecyclerViews for the working edit screen. The constructor
 * only stores the references, and getRoot returns the scroll view.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_working_edit; the screen looks its views up itself and hands them in.
 */
public final class FragmentWorkingEditBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final RecyclerView recyclerAllFunctions;
    /**
     * Both lists have the same type, so the constructor's argument order alone decides which list
     * is which. Swapping them still compiles.
     */
    public final RecyclerView recyclerList;

    public FragmentWorkingEditBinding(NestedScrollView rootView, RecyclerView recyclerAllFunctions, RecyclerView recyclerList) {
        this.rootView = rootView;
        this.recyclerAllFunctions = recyclerAllFunctions;
        this.recyclerList = recyclerList;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
