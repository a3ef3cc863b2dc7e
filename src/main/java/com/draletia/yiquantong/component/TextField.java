/*
 * A multi-line text input: the FrameLayout holds one bold, borderless AppCompatEditText built in
 * code, and the setters here pass their values on to it. XML attributes set the accepted digits,
 * length limit, hint, minimum height, line count, starting text and numeric input once during
 * construction. getText returns the trimmed content, so callers never see leading or trailing
 * spaces.
 */
package com.draletia.yiquantong.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.draletia.yiquantong.R;

public class TextField extends FrameLayout {
    public final AppCompatEditText editText;

    public TextField(Context context) {
        this(context, null);
    }

    public TextField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextField(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        editText = new AppCompatEditText(context);
        editText.getPaint().setFakeBoldText(true);
        editText.setHintTextColor(getResources().getColor(R.color.color_ccced5));
        editText.setTextColor(getResources().getColor(R.color.black));
        editText.setTextSize(12);
        // Color 0 is fully transparent, so the EditText draws no underline or box of its own.
        editText.setBackgroundColor(0);

        int textPaddingX = (int) getResources().getDimension(R.dimen.x40);
        int textPaddingY = (int) getResources().getDimension(R.dimen.x30);
        editText.setPadding(textPaddingX, textPaddingY, textPaddingX, textPaddingY);
        editText.setGravity(Gravity.START);
        addView(editText);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextField);
        String digits = ta.getString(R.styleable.TextField_digits);
        // When an attribute is absent the defaults are 500 characters, 50 lines and a minimum
        // height of the x200 dimension.
        int maxLength = ta.getInt(R.styleable.TextField_maxLength, 500);
        String hint = ta.getString(R.styleable.TextField_hint);
        int minHeight = (int) ta.getDimension(R.styleable.TextField_minHeight, getResources().getDimension(R.dimen.x200));
        editText.setMinHeight(minHeight);
        // A missing or empty hint falls back to 内容提示.
        editText.setHint(TextUtils.isEmpty(hint) ? "内容提示" : hint);
        editText.setMaxLines(ta.getInteger(R.styleable.TextField_maxLines, 50));
        // The length filter is installed before the value attribute is set, so a longer starting
        // text is also cut to maxLength.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Without a digits attribute the default key listener stays, so any character may be
        // typed.
        if (!TextUtils.isEmpty(digits)) {
            editText.setKeyListener(DigitsKeyListener.getInstance(digits));
        }
        editText.setText(ta.getString(R.styleable.TextField_value));
        if (ta.getBoolean(R.styleable.TextField_isNumberType, false)) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        ta.recycle();
    }

    public String getText() {
        return editText.getText().toString().trim();
    }

    public void setKeyListener(DigitsKeyListener digits) {
        editText.setKeyListener(digits);
    }

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    public void setMaxLines(int maxLines) {
        editText.setMaxLines(maxLines);
    }

    public void setSingleLine(boolean singleLine) {
        editText.setSingleLine(singleLine);
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setMinHeight(int minHeight) {
        // Zero or negative heights are ignored, leaving the previous minimum in place.
        if (minHeight > 0) {
            editText.setMinHeight(minHeight);
        }
    }

    /**
     * Replaces the whole filter array, including the LengthFilter from construction, so a length
     * limit has to be passed again if it must stay.
     */
    public void setFilters(InputFilter[] filters) {
        editText.setFilters(filters);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling only the frame would leave the inner EditText editable, so the state is passed
        // on to it.
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
    }
}
