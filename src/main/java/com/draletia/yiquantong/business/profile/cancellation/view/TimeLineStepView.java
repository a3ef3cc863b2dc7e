/*
 * Timeline step with a text body. The three-argument constructor, which the other two reach with a
 * null attribute set and zero style, inflates the step layout into this view and caches the title,
 * time and content text views. Callers then fill the step through setStepInfo and the setNormal
 * methods, which only write to those cached children.
 */
package com.draletia.yiquantong.business.profile.cancellation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draletia.yiquantong.R;

public class TimeLineStepView extends ConstraintLayout {

    public final TextView titleView;
    public final TextView timeView;
    public final TextView contentView;

    public TimeLineStepView(Context context) {
        this(context,null);
    }

    public TimeLineStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLineStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_time_line_step,this);
        titleView = findViewById(R.id.tv_title);
        timeView = findViewById(R.id.tv_time);
        contentView = findViewById(R.id.tv_content);
    }

    public void setNormalClickListener(OnClickListener clickListener) {
        this.contentView.setOnClickListener(clickListener);
    }

    public void setNormalText(CharSequence text) {
        this.contentView.setText(text);
    }

    public void setStepInfo(String title, String time, boolean hasTime) {
        timeView.setText(time);
        // With hasTime false the time row is GONE and takes no space, though its text is still
        // set.
        timeView.setVisibility(hasTime ? VISIBLE : GONE);
        titleView.setText(title);
    }


}
