/*
 * Builds a labelled one-field form row. It inflates a layout into a ConstraintLayout and sets up
 * its EditText from XML attributes: gravity, length cap, minimum height, hint, input type, line
 * limits, allowed characters and an optional note. The required and invalid-input flags read here
 * are kept in final fields and drive isValid later. isValid checks the trimmed text and, when the
 * invalid-input flag is on, the CJK range test in containsChinese. Callers show problems through
 * setErrorMsg and read and write content through getText and setText. After construction they may
 * also add listeners or replace the input filters.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draletia.yiquantong.R;

import app.callback2.FormTextWatcher;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import paging.TextChangeListener;

import app.listeners2.DispatchClickListener;

public class FormInputView extends ConstraintLayout {

    public final EditText inputField;
    public final TextView errorView;
    /**
     * When true, the constructor attaches a FormTextWatcher to the field, and isValid requires any
     * non-empty value to contain a character in the checked CJK range.
     */
    public final boolean invalidInput;
    public final boolean required;
    public final View invalidLimitView;


    public FormInputView(Context context) {
        this(context, null);
    }

    public FormInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.view_form_input, this);

        TextView labelView = findViewById(R.id.tv_label);
        inputField = findViewById(R.id.et_input);
        View  requiredView = findViewById(R.id.tv_required);
        TextView noteView = findViewById(R.id.tv_note);
        errorView = findViewById(R.id.tv_error);
        invalidLimitView = findViewById(R.id.tv_invalid_limit);
        setOnClickListener(new DispatchClickListener(this, 12));

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormInputView);
        String digits = typedArray.getString(R.styleable.FormInputView_digits);
        String label = typedArray.getString(R.styleable.FormInputView_label);
        String textGravity = typedArray.getString(R.styleable.FormInputView_textGravity);

        // An empty or missing textGravity aligns to the start. A value other than left, right or
        // center matches no case and leaves whatever gravity the inflated layout gave the field.
        if (TextUtils.isEmpty(textGravity)) {
            inputField.setGravity(Gravity.START);
        } else {
            switch (textGravity) {
                case "left":
                    inputField.setGravity(Gravity.START);
                    break;
                case "right":
                    inputField.setGravity(Gravity.END);
                    break;
                case "center":
                    inputField.setGravity(Gravity.CENTER);
                    break;
            }
        }


        // Defaults to 100 characters when the attribute is absent. The LengthFilter built from it
        // below becomes the field's whole filter list, so a later setFilter call replaces it.
        int maxLength = typedArray.getInt(R.styleable.FormInputView_maxLength, 100);
        float minHeight = typedArray.getDimension(R.styleable.FormInputView_minHeight, 0);
        // A missing or zero minHeight leaves the layout's own minimum height in place.
        if (minHeight > 0) {
            inputField.setMinHeight((int) minHeight);
        }
        // A missing label or hint falls back to fixed placeholder strings rather than leaving the
        // views blank.
        labelView.setText(TextUtils.isEmpty(label) ? "标签" : label);
        String hint = typedArray.getString(R.styleable.FormInputView_hint);
        inputField.setHint(TextUtils.isEmpty(hint) ? "内容提示" : hint);
        inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        invalidInput = typedArray.getBoolean(R.styleable.FormInputView_invalid_input, false);
        if (invalidInput) {
            inputField.addTextChangedListener(new FormTextWatcher(this, 20));
        }
        required = typedArray.getBoolean(R.styleable.FormInputView_required, false);
        requiredView.setVisibility(required ? View.VISIBLE : View.GONE);
        boolean isNumberType = typedArray.getBoolean(R.styleable.FormInputView_isNumberType, false);
        // Number mode allows decimals through the decimal flag. Otherwise the field is plain text,
        // which overrides any input type set in the layout.
        if (isNumberType){
            inputField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }else {
            inputField.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        inputField.setSingleLine(typedArray.getBoolean(R.styleable.FormInputView_singleLine, false));
        inputField.setMaxLines(typedArray.getInteger(R.styleable.FormInputView_maxLines, 50));
        // Set after the input type, so this digits listener is the last key listener applied and
        // only the listed characters can be typed.
        if (!TextUtils.isEmpty(digits)) {
            inputField.setKeyListener(DigitsKeyListener.getInstance(digits));
        }
        String noteStr = typedArray.getString(R.styleable.FormInputView_noteStr);
        if (TextUtils.isEmpty(noteStr)) {
            noteView.setVisibility(GONE);
        } else {
            noteView.setVisibility(VISIBLE);
            // The note gains a leading asterisk, so a noteStr of "x" displays as "*x".
            noteView.setText(String.format("*%s", noteStr));
        }
        // Returns the styled-attribute array, so no attribute may be read after this point.
        typedArray.recycle();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // ViewGroup does not pass its enabled state on to its children, so the EditText is toggled
        // here to block input while the row is disabled.
        super.setEnabled(enabled);
        inputField.setEnabled(enabled);
    }

    /**
     * 方法用途：添加输入监听接口
     *
     */
    public final void addTextWatcher(TextChangeListener textWatcher){
        inputField.addTextChangedListener(textWatcher);
    }

    public String getText() {
        // Trimmed, so whitespace-only input counts as empty in isValid.
        return inputField.getText().toString().trim();
    }

    public void setErrorMsg(String text) {
        errorView.setText(text);
        // An empty or null message hides the error view instead of leaving an empty gap.
        errorView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setFilter(InputFilter[] inputFilters) {
        // Replaces every filter, including the length cap set from maxLength. Include a
        // LengthFilter in the array to keep that limit.
        inputField.setFilters(inputFilters);
    }

    public final boolean isValid() {
        // If required, empty text fails. If not required, empty text passes. A non-empty value
        // with invalidInput set returns containsChinese, and otherwise returns true. Example: with
        // required false and invalidInput true, "  " trims to empty and passes, while "abc"
        // returns false.
        if (required) {
            // 验证必填
            if (TextUtils.isEmpty(getText())) {
                return false;
            }

            // 验证中文
            if (invalidInput) {
                return containsChinese();
            }
        } else {
            // 不验证必填，未填写时通过
            if (TextUtils.isEmpty(getText())) {
                return true;
            } else if (invalidInput) {
                return containsChinese();
            }
        }
        return true;
    }

    public final boolean containsChinese() {
        // Scans the untrimmed text for any character from U+4E00 to U+9FA5. find stops at the
        // first match, so one such character anywhere gives true. The pattern is compiled on every
        // call.
        Pattern compile = Pattern.compile("[\\u4e00-\\u9fa5]");
        Matcher matcher = compile.matcher(inputField.getText());
        return matcher.find();
    }

    public void setText(String str) {
        inputField.setText(str);
    }
}
