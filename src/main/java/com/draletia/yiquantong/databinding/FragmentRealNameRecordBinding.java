/*
 * Pairs a ScrollView root with a RecyclerView; the caller supplies both through the constructor
 * and they are kept in final fields.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentRealNameRecordBinding implements ViewBinding {

    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentRealNameRecordBinding(@NonNull ScrollView rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the ScrollView given at construction; no view lookup happens here.
        return rootView;
    }

}
