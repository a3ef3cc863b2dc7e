/*
 * Header for an order query. It inflates a layout, checks five required child views, binds them,
 * and routes taps on the time type label and on the duration area to an OrderSearchClickListener
 * with the codes 0 and 1. Start and end times are held as epoch milliseconds. The setters store a
 * value and show it as year-month-day, and the getters return the same text, or null while the
 * time is zero or negative. The callback field is held for the code those clicks report to.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.databinding.ViewOrderSearchHeaderBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import widgetsupport.OrderSearchCallback;
import app.callback3.OrderSearchClickListener;

/**
 * 查询条件头视图
 */
public class OrderSearchHeaderView extends LinearLayoutCompat {

    public final ViewOrderSearchHeaderBinding binding;
    /**
     * Milliseconds since the epoch; 0, the initial value, means the time is not set.
     */
    public long startTime;
    public long endTime;
    public OrderSearchCallback callback;

    public OrderSearchHeaderView(Context context) {
        super(context);
        // Inflated without attaching, so a missing view is reported before anything is added to
        // this view.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_order_search_header, this, false);
        // id of the view checked last, reported if it is missing
        int viewId = R.id.layout_duration;
        LinearLayoutCompat layoutDuration = ViewBindings.findChildViewById(rootView, viewId);
        if (layoutDuration != null) {
            // Each view that is found moves viewId on, so a failed lookup leaves viewId naming the
            // missing view.
            viewId = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, viewId);
            if (tvAmount != null) {
                viewId = R.id.tv_end_time;
                TextView tvEndTime = ViewBindings.findChildViewById(rootView, viewId);
                if (tvEndTime != null) {
                    viewId = R.id.tv_start_time;
                    TextView tvStartTime = ViewBindings.findChildViewById(rootView, viewId);
                    if (tvStartTime != null) {
                        viewId = R.id.tv_time_type;
                        TextView tvTimeType = ViewBindings.findChildViewById(rootView, viewId);
                        if (tvTimeType != null) {
                            // The layout root is cast to ConstraintLayout, the type the binding's
                            // constructor takes.
                            ConstraintLayout root = (ConstraintLayout) rootView;
                            binding = new ViewOrderSearchHeaderBinding(root, layoutDuration, tvAmount, tvEndTime, tvStartTime, tvTimeType);
                            tvTimeType.setOnClickListener(new OrderSearchClickListener(this, 0));
                            layoutDuration.setOnClickListener(new OrderSearchClickListener(this, 1));
                            addView(root);
                            return;
                        }
                    }
                }
            }
        }
        // For example, if tv_amount is found but tv_end_time is not, the message names
        // tv_end_time.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }

    /**
     * 开始时间
     */
    public String getStartTime() {
        // Only positive values count as set, so a start time of 0 gives null rather than the first
        // day of 1970.
        if (startTime > 0) {
            // The format follows the device's default time zone and locale; for example, 86400000
            // ms shows as 1970-01-02 in UTC.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    .format(new Date(startTime));
        } else {
            return null;
        }
    }

    /**
     * 结束时间
     */
    public String getEndTime() {
        // Same rule as getStartTime: zero or negative gives null.
        if (endTime > 0) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    .format(new Date(endTime));
        } else {
            return null;
        }
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        // The label is written for any value, including 0 or negative ones for which getStartTime
        // returns null.
        binding.tvStartTime.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .format(new Date(startTime)));
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        binding.tvEndTime.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .format(new Date(endTime)));
    }
    public void setTimeType(String timeType) {
        binding.tvTimeType.setText(timeType);
    }
    public OrderSearchCallback getCallback() {
        return callback;
    }

    public void setCallback(OrderSearchCallback callback) {
        this.callback = callback;
    }
}
