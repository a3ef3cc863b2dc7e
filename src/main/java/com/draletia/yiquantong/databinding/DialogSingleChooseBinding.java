/*
 * Binds the single-choice dialog layout: a LinearLayoutCompat root with a keyword ClearEditText, a
 * RecyclerView list and a SmartRefreshLayout. bind looks the three children up in that order and
 * builds the binding only if all exist; otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.ClearEditText;

public final class DialogSingleChooseBinding implements ViewBinding {
    public final ClearEditText etKeyword;
    public final RecyclerView recyclerList;
    public final SmartRefreshLayout smartRefreshLayout;

    public final LinearLayoutCompat rootLayout;
    public DialogSingleChooseBinding(LinearLayoutCompat linearLayoutCompat, ClearEditText clearEditText, RecyclerView recyclerView,
                                     SmartRefreshLayout smartRefreshLayout) {
        this.rootLayout = linearLayoutCompat;
        this.etKeyword = clearEditText;
        this.recyclerList = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public static DialogSingleChooseBinding bind(View view) {
        // id is updated before each lookup so the thrown message reports the ID that came back
        // null; for example, a missing recycler_list leaves id at R.id.recycler_list.
        int id = R.id.et_keyword;
        ClearEditText clearEditText = (ClearEditText) ViewBindings.findChildViewById(view, R.id.et_keyword);
        if (clearEditText != null) {
            id = R.id.recycler_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_list);
            if (recyclerView != null) {
                id = R.id.smartRefreshLayout;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.smartRefreshLayout);
                if (smartRefreshLayout != null) {
                    // The root is cast only after every lookup succeeds; a root that is not a
                    // LinearLayoutCompat throws ClassCastException here.
                    return new DialogSingleChooseBinding((LinearLayoutCompat) view, clearEditText, recyclerView, smartRefreshLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
