/*
 * A labelled password field built from an inflated layout and configured from the same XML
 * attributes as the plain input field, plus a checkable toggle. The text starts masked by
 * PasswordTransformationMethod. Taps on the whole view and on the toggle go to ViewClickListener
 * instances bound to this view with indices 0 and 1. Unlike the plain input field, the only state
 * passed on to the edit text is the enabled flag.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draletia.yiquantong.R;

import app.callback3.ViewClickListener;

public class YQTPasswordView extends ConstraintLayout {

    public final ClearEditText editText;
    /**
     * This class never changes its checked state, so it starts as the layout defines it.
     */
    public final CheckedTextView toggleView;


    public YQTPasswordView(Context context) {
        this(context, null);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Only the edit text follows the enabled state; the toggle's state is not changed here.
        editText.setEnabled(enabled);
    }

    public YQTPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YQTPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_password, this);
        TextView labelView = findViewById(R.id.tv_label);
        editText = findViewById(R.id.et_input);
        toggleView = findViewById(R.id.ctv_check);
        View requiredView = findViewById(R.id.tv_required);
        setOnClickListener(new ViewClickListener(this, 0));
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.YQTPasswordView);

        String digits = typedArray.getString(R.styleable.YQTPasswordView_digits);
        String label = typedArray.getString(R.styleable.YQTPasswordView_label);
        // Defaults to 100 characters when the attribute is absent.
        int maxLength = typedArray.getInt(R.styleable.YQTPasswordView_maxLength, 100);
        labelView.setText(String.format("%1$s：", TextUtils.isEmpty(label) ? "标签" : label));
        String hint = typedArray.getString(R.styleable.YQTPasswordView_hint);
        editText.setHint(TextUtils.isEmpty(hint) ? "内容提示" : hint);
        editText.setMaxLines(typedArray.getInteger(R.styleable.YQTPasswordView_maxLines, 50));
        // Replaces any filters from the layout with the length limit alone.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        if (!TextUtils.isEmpty(digits)) {
            editText.setKeyListener(DigitsKeyListener.getInstance(digits));
        }
        requiredView.setVisibility(typedArray.getBoolean(R.styleable.YQTPasswordView_required, false) ? VISIBLE : GONE);
        editText.setSingleLine(typedArray.getBoolean(R.styleable.YQTPasswordView_singleLine, false));
        // setInputType also replaces the key listener, so when isNumberType is true the digits
        // restriction above no longer applies.
        if (typedArray.getBoolean(R.styleable.YQTPasswordView_isNumberType, false)) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        typedArray.recycle();
        setBackgroundColor(getResources().getColor(R.color.white));

        //显示或隐藏密码
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        toggleView.setOnClickListener(new ViewClickListener(this,1));
    }

    public String getText() {
        // Trimmed, so a password with leading or trailing spaces comes back without them.
        return editText.getText().toString().trim();
    }

    public void setText(String s) {
        editText.setText(s);
    }
}
