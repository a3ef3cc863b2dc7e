/*
 * Wraps the compt_play layout, whose root is a LinearLayoutCompat holding a ProgressBar and a
 * TextView, in a binding with typed fields. inflate builds the layout and passes it to bind. bind
 * looks up the two children and fails with the first missing id.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;

/**
 * Binding of layout compt_play: the voice player's progress bar and its duration text.
 */
public final class ComptPlayBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvVoice;

    public ComptPlayBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull ProgressBar progressBar, @NonNull TextView tvVoice) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.tvVoice = tvVoice;
    }

    @NonNull
    public static ComptPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root unattached and without layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComptPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater size the root for that container. Attaching
        // happens separately below, and only when asked.
        View view = inflater.inflate(R.layout.compt_play, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static ComptPlayBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // The layout id is progress while the field is progressBar. Renaming the id in the
            // layout means changing this line, not the field.
            id = R.id.progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tv_voice;
            TextView tvVoice = ViewBindings.findChildViewById(view, id);
            if (tvVoice == null) {
                break missingId;
            }
            // Reached with both children found. A root that is not a LinearLayoutCompat throws
            // ClassCastException here.
            return new ComptPlayBinding((LinearLayoutCompat) view, progressBar, tvVoice);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final LinearLayoutCompat getRoot() {
        return this.rootLayout;
    }
}
