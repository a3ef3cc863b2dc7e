/*
 * Holds a NestedScrollView root and three text views passed in through the constructor, with no
 * annotations or checks, and returns the root as a plain View.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_message_content; the screen looks its views up itself and hands them in.
 */
public final class FragmentMessageContentBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final TextView tvMessageMessage;
    public final TextView tvMessageRemind;
    public final TextView tvMessageType;

    /**
     * Nulls are accepted as given and would show up only when a caller uses the field.
     */
    public FragmentMessageContentBinding(NestedScrollView rootView, TextView tvMessageMessage, TextView tvMessageRemind, TextView tvMessageType) {
        this.rootView = rootView;
        this.tvMessageMessage = tvMessageMessage;
        this.tvMessageRemind = tvMessageRemind;
        this.tvMessageType = tvMessageType;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
