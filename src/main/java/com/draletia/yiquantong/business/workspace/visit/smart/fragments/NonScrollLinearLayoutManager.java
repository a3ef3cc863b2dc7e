/*
 * Vertical linear layout manager that reports it cannot scroll vertically, used for the record
 * list nested inside each VisitDetailAdapter row.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class NonScrollLinearLayoutManager extends LinearLayoutManager {
    @Override // androidx.recyclerview.widget.RecyclerView.LayoutManager
    public final boolean canScrollVertically() {
        return false;
    }

    public NonScrollLinearLayoutManager(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }
}
