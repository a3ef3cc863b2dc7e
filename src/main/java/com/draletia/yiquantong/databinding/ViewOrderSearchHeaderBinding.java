/*
 * Wraps the view_order_search_header tree: inflate creates the layout and passes its root to bind.
 * bind finds the duration container, the amount text, the start and end time texts and the
 * time-type text beneath a ConstraintLayout root. Either entry point ends in the same ordered
 * lookups, so a binding that comes from bind or inflate holds five non-null children.
 */
package com.draletia.yiquantong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;

/**
 * Binding of layout view_order_search_header: the date range, its type chooser and the summary of
 * the orders found (tv_amount).
 */
public final class ViewOrderSearchHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayoutCompat layoutDuration;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvTimeType;

    public ViewOrderSearchHeaderBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayoutCompat layoutDuration, @NonNull TextView tvAmount, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull TextView tvTimeType) {
        this.rootLayout = rootLayout;
        this.layoutDuration = layoutDuration;
        this.tvAmount = tvAmount;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.tvTimeType = tvTimeType;
    }

    @NonNull
    public static ViewOrderSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout params are dropped and the view
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewOrderSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by hand after inflation. True with a null parent would fail at
        // addView, so a parent is needed whenever attaching.
        View view = inflater.inflate(R.layout.view_order_search_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static ViewOrderSearchHeaderBinding bind(@NonNull View view) {
        // Lookups run in alphabetical id order, and id is reassigned before each one, so the first
        // null decides the message. For example, with tv_end_time and tv_start_time both gone, the
        // break happens at tv_end_time and the exception names it, in the form
        // package:id/tv_end_time.
        int id;
        missingId:
        {
            id = R.id.layout_duration;
            LinearLayoutCompat layoutDuration = ViewBindings.findChildViewById(view, id);
            if (layoutDuration == null) {
                break missingId;
            }
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(view, id);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.tv_end_time;
            TextView tvEndTime = ViewBindings.findChildViewById(view, id);
            if (tvEndTime == null) {
                break missingId;
            }
            id = R.id.tv_start_time;
            TextView tvStartTime = ViewBindings.findChildViewById(view, id);
            if (tvStartTime == null) {
                break missingId;
            }
            id = R.id.tv_time_type;
            TextView tvTimeType = ViewBindings.findChildViewById(view, id);
            if (tvTimeType == null) {
                break missingId;
            }
            // Reached only when all five lookups succeeded. The root is cast, so a root that is
            // not a ConstraintLayout throws ClassCastException here.
            return new ViewOrderSearchHeaderBinding((ConstraintLayout) view, layoutDuration, tvAmount, tvEndTime, tvStartTime, tvTimeType);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
