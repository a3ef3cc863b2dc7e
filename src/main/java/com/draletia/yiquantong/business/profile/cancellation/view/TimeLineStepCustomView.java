/*
 * Timeline step whose body is any view the caller supplies. The constructor inflates the step
 * layout into this view and caches its title, time and panel children, and setCustomView swaps
 * what the panel shows. Instances are ConstraintLayouts, so they can go to TimeLineView.addStep
 * like the text-only step.
 */
package com.draletia.yiquantong.business.profile.cancellation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draletia.yiquantong.R;

public class TimeLineStepCustomView extends ConstraintLayout {

    public final TextView titleView;
    public final TextView timeView;
    public final FrameLayout customPanel;

    public TimeLineStepCustomView(Context context) {
        this(context,null);
    }

    public TimeLineStepCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLineStepCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_time_line_step_custom,this);
        titleView = findViewById(R.id.tv_title);
        timeView = findViewById(R.id.tv_time);
        customPanel = findViewById(R.id.customPanel);
    }

    public void setCustomView(View v) {
        // Clearing first keeps at most one custom view in the panel, so a second call replaces the
        // first view rather than stacking under it.
        customPanel.removeAllViews();
        customPanel.addView(v);
    }

}
