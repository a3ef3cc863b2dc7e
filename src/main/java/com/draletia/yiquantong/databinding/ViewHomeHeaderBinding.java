/*
 * Groups the root LinearLayoutCompat of the home header with its Banner and navigation
 * RecyclerView so callers reach all three through one object; getRoot hands back the root to
 * satisfy ViewBinding.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draletia.yiquantong.component.view.Banner;

/**
 * Binding for view_home_header; the screen looks its views up itself and hands them in.
 */
public final class ViewHomeHeaderBinding implements ViewBinding {
    /**
     * The constructor stores what it is given without checks, so each field is whatever view the
     * caller looked up.
     */
    public final LinearLayoutCompat rootView;
    public final Banner banner;
    public final RecyclerView navigationList;

    public ViewHomeHeaderBinding(LinearLayoutCompat rootView, Banner banner, RecyclerView navigationList) {
        this.rootView = rootView;
        this.banner = banner;
        this.navigationList = navigationList;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
