/*
 * A single labelled text-input field built from an inflated layout and configured from XML
 * attributes in the three-argument constructor. The inner ClearEditText is public and final. The
 * setEnabled and setOnFocusChangeListener overrides pass their values on to it so the field
 * follows its container, and the focus listener is cleared on detach. YQTNumberView extends this
 * class and appends its own filter after this constructor has run.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.draletia.yiquantong.R;

import app.listeners2.DispatchClickListener;
import paging.TextChangeListener;

public class YQTInputView extends LinearLayoutCompat {

    public final ClearEditText editText;

    public YQTInputView(Context context) {
        this(context, null);
    }

    public final void addTextWatcher(TextChangeListener textChangeListener) {
        // Adds rather than replaces, so each call stacks one more watcher on the edit text.
        if (editText != null) {
            editText.addTextChangedListener(textChangeListener);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the focus listener that setOnFocusChangeListener placed on the edit text once the
        // view leaves the window.
        if (editText != null) {
            editText.setOnFocusChangeListener(null);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (editText != null) {
            editText.setEnabled(enabled);
        }
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        // The same listener goes on both the container and the edit text, so focus changes on
        // either one can reach it.
        super.setOnFocusChangeListener(onFocusChangeListener);
        if (editText != null) {
            editText.setOnFocusChangeListener(onFocusChangeListener);
        }
    }

    public YQTInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YQTInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_input, this);
        TextView labelView = findViewById(R.id.tv_label);
        editText = findViewById(R.id.et_input);
        View requiredView = findViewById(R.id.tv_required);
        setOnClickListener(new DispatchClickListener(this, 21));
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.YQTInputView);

        String digits = typedArray.getString(R.styleable.YQTInputView_digits);
        String label = typedArray.getString(R.styleable.YQTInputView_label);
        // Defaults to 100 characters when the attribute is absent.
        int maxLength = typedArray.getInt(R.styleable.YQTInputView_maxLength, 100);
        // A full-width colon is appended to the label, e.g. "姓名" shows "姓名："; an empty label falls
        // back to the default text.
        labelView.setText(String.format("%1$s：", TextUtils.isEmpty(label) ? "标签" : label));
        String hint = typedArray.getString(R.styleable.YQTInputView_hint);
        editText.setHint(TextUtils.isEmpty(hint) ? "内容提示" : hint);
        editText.setMaxLines(typedArray.getInteger(R.styleable.YQTInputView_maxLines, 50));
        // Replaces any filters from the layout with a single length filter; a subclass that adds
        // filters must append to this array, as YQTNumberView does.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        if (!TextUtils.isEmpty(digits)) {
            // Restricts typed characters to the ones listed in the digits attribute.
            editText.setKeyListener(DigitsKeyListener.getInstance(digits));
        }
        requiredView.setVisibility(typedArray.getBoolean(R.styleable.YQTInputView_required, false) ? VISIBLE : GONE);
        editText.setSingleLine(typedArray.getBoolean(R.styleable.YQTInputView_singleLine, false));
        //只支持数字类型
        if (typedArray.getBoolean(R.styleable.YQTInputView_isNumberType, false)) {
            // setInputType also installs its own key listener, so when isNumberType is true it
            // replaces any digits restriction set above.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        typedArray.recycle();
    }

    public String getText() {
        // Leading and trailing whitespace is removed, so input made only of spaces reads as an
        // empty string.
        return editText.getText().toString().trim();
    }

    public void setText(String s) {
        editText.setText(s);
    }
}
