/*
 * Six-digit code entry drawn as six boxes. A transparent EditText limited to six characters takes
 * the real input and lies over a horizontal row of six EditText boxes, which are also kept in
 * codeViews. Text changes on the hidden field go to a FormTextWatcher built with this view and the
 * code 23. While the view is off a window, the detach handler parks the callback in
 * detachedCallback and removes the watcher, and the next attach restores both.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.draletia.yiquantong.R;

import app.callback2.FormTextWatcher;

import java.util.ArrayList;

import app.callback3.NumberCodeListener;

import app.util.DensityUtils;

/**
 * 功能描述：(圆点密码样式)
 */
public class NumberCodeView extends FrameLayout {

    public View anchorView;
    public NumberCodeListener callback;

    public final EditText inputEditText;
    /**
     * Holds the six visible boxes in left-to-right order, so index 0 is the box for the first
     * digit.
     */
    public final ArrayList codeViews = new ArrayList<EditText>();
    public FormTextWatcher textWatcher;
    /**
     * Holds the callback only between a detach and the next attach; it is null at other times.
     */
    private NumberCodeListener detachedCallback;

    public NumberCodeView(Context context) {
        this(context, null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A callback set while the view was detached wins over the parked one, and the parked one
        // is cleared either way.
        if (callback == null) {
            callback = detachedCallback;
        }
        detachedCallback = null;
        if (inputEditText != null) {
            // Removing before adding keeps exactly one registration; on the first attach the
            // constructor has already added the watcher, so adding alone would register it twice.
            inputEditText.removeTextChangedListener(textWatcher);
            inputEditText.addTextChangedListener(textWatcher);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // The callback and the text watcher are dropped on detach and restored on the next attach,
        // so the view is not notified while it is off the window.
        if (callback != null) {
            detachedCallback = callback;
            callback = null;
        }
        if (inputEditText != null) {
            inputEditText.removeTextChangedListener(textWatcher);
        }
        super.onDetachedFromWindow();
    }

    public NumberCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inputEditText = new EditText(context);
        // Transparent background and text with no cursor make the field invisible, while it still
        // takes focus and key input above the boxes.
        inputEditText.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        inputEditText.setTextColor(getResources().getColor(android.R.color.transparent));
        inputEditText.setCursorVisible(false);
        inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputEditText.setLayoutParams(new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        InputFilter[] filterArray = new InputFilter[1];
        // At most six characters, one for each box.
        filterArray[0] = new InputFilter.LengthFilter(6);
        inputEditText.setFilters(filterArray);


        //==================上面为edittext的属性，下面为UI效果，可忽略============
        LinearLayoutCompat linearLayout = new LinearLayoutCompat(context);
        linearLayout.setOrientation(LinearLayoutCompat.HORIZONTAL);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int i = 0; i < 6; i++) {
            EditText textView = new EditText(context);
            textView.setBackgroundResource(R.drawable.shape_bg_solid_corner_12px);
            textView.setHintTextColor(Color.parseColor("#000000"));
            textView.setTextColor(Color.parseColor("#000000"));
            textView.setGravity(Gravity.CENTER);
            textView.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            textView.setTextSize(23);
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(0,
                    LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            // Every box but the last gets a 5 dp right margin; with width 0 and weight 1, the six
            // boxes split the remaining width equally.
            layoutParams.rightMargin = (i == 5 ? 0 : DensityUtils.dp2px(context, 5));
            textView.setLayoutParams(layoutParams);
            linearLayout.addView(textView);
            codeViews.add(textView);
        }
        addView(linearLayout);
        // Added after the row, so the field lies on top and receives the touches.
        addView(inputEditText);

        // The watcher is kept in a field so attach and detach can remove and re-add this same
        // instance.
        inputEditText.addTextChangedListener(textWatcher = new FormTextWatcher(this, 23));
    }

    public View getEditText() {
        return inputEditText;
    }

    public String getNumberCodeString() {
        // trim drops surrounding whitespace, so the result is the typed code of up to six
        // characters.
        return inputEditText.getText().toString().trim();
    }

    public void setCallback(NumberCodeListener callback) {
        this.callback = callback;
    }

    public void setText(String text) {
        inputEditText.setText(text);
    }
}
