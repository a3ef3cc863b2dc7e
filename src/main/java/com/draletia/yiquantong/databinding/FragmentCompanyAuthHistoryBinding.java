/*
 * Pairs a ScrollView root with a RecyclerView, both handed in by the caller; getRoot returns the
 * ScrollView.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentCompanyAuthHistoryBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    public final ScrollView scrollView;
    /**
     * The ScrollView comes first in the arguments even though recyclerView is declared first.
     */
    public FragmentCompanyAuthHistoryBinding(ScrollView scrollView, RecyclerView recyclerView) {
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.scrollView;
    }
}
