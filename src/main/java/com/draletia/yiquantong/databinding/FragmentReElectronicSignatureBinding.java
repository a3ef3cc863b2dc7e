/*
 * Holds a ConstraintLayout root and the RecyclerView inside it, both passed in through the
 * constructor and kept in final fields; getRoot hands back that root.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentReElectronicSignatureBinding implements ViewBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootView;

    public FragmentReElectronicSignatureBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }


    @NonNull
    @Override
    public View getRoot() {
        // Returns the ConstraintLayout given to the constructor, typed as View, so a host can
        // attach the whole layout.
        return rootView;
    }

}
