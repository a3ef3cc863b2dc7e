/*
 * A filter header with four checkable labels: area, bid status, company and time. The constructor
 * inflates the row, checks that all four exist, attaches it, and gives each label a
 * HeaderClickListener that carries this view and an index. The callback accessors keep and return
 * no callback.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;

import callbacks.BidStatusCallback;
import app.callback3.HeaderClickListener;

public class BidHeaderView extends LinearLayoutCompat {
    public static final int defaultStatus = 0;

    public BidHeaderView(@NonNull Context context) {
        super(context);
        // Inflated without attaching, so a missing label throws before anything is added.
        View v = LayoutInflater.from(context).inflate(R.layout.view_bid_header, this, false);
        int id = R.id.tv_area;
        CheckedTextView tvArea = ViewBindings.findChildViewById(v, id);
        if (tvArea != null) {
            id = R.id.tv_bid_status;
            CheckedTextView tvBisStatus = ViewBindings.findChildViewById(v, id);
            if (tvBisStatus != null) {
                id = R.id.tv_company;
                CheckedTextView tvCompany = ViewBindings.findChildViewById(v, id);
                if (tvCompany != null) {
                    id = R.id.tv_time;
                    CheckedTextView tvTime = ViewBindings.findChildViewById(v, id);
                    if (tvTime != null) {
                        // Added only after all four labels are found.
                        addView((ConstraintLayout) v);

                        // The indexes follow click wiring, not lookup order: area 0, bid status 1,
                        // time 2, company 3.
                        tvArea.setOnClickListener(new HeaderClickListener(this, 0));
                        tvBisStatus.setOnClickListener(new HeaderClickListener(this, 1));
                        tvTime.setOnClickListener(new HeaderClickListener(this, 2));
                        tvCompany.setOnClickListener(new HeaderClickListener(this, 3));
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    public void setCallback(BidStatusCallback callback) {
    }

    public BidStatusCallback getCallback() {
        return null;
    }
}
