/*
 * Button with a loading indicator. It inflates a layout holding a button and a progress bar,
 * forwards text to the button, toggles the bar's visibility, and registers any click listener on
 * both itself and the inner button.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draletia.yiquantong.R;

/**
 * 功能描述：(自定义Button，加载状态)
 */
public class ProgressButton extends ConstraintLayout {

    public final Button button;
    public final ProgressBar progressBar;

    public ProgressButton(Context context) {
        this(context, null);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // The listener goes on the container and on the button, because the button takes taps on
        // its own area and the container's listener alone would not see them.
        super.setOnClickListener(l);
        button.setOnClickListener(l);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = View.inflate(context, R.layout.view_progress_button, this);
        button = rootView.findViewById(R.id.button);
        progressBar = rootView.findViewById(R.id.progress);
    }

    /**
     * 设置文字
     *
     * @param text 显示文字
     */
    public void setText(String text) {
        button.setText(text);
    }

    /**
     * 设置加载状态
     */
    public void setProgressVisible(boolean isShow) {
        // GONE rather than INVISIBLE, so a hidden bar takes no space in the layout.
        progressBar.setVisibility(isShow ? VISIBLE : GONE);
    }

}
