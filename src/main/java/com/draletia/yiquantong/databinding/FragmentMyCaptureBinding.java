/*
 * Holds a ConstraintLayout root with an exit image, a checkable flashlight text and a gallery
 * text, all handed in through the constructor and kept as public final fields.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_my_capture; the screen looks its views up itself and hands them in.
 */
public final class FragmentMyCaptureBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivExit;
    /**
     * CheckedTextView keeps its own checked state, so that state can be read and set on the view
     * itself.
     */
    public final CheckedTextView tvFlashlight;
    public final TextView tvGallery;

    public FragmentMyCaptureBinding(ConstraintLayout rootView, ImageView ivExit, CheckedTextView tvFlashlight, TextView tvGallery) {
        this.rootView = rootView;
        this.ivExit = ivExit;
        this.tvFlashlight = tvFlashlight;
        this.tvGallery = tvGallery;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
