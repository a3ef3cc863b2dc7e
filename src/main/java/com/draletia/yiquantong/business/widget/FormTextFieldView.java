/*
 * Wraps a TextField component in a labelled form row. Its label, hint, line and height limits,
 * length cap, allowed characters, input type and required marker come from XML attributes. It adds
 * a minimum-length rule, shown through a limit label and checked by isMinLengthMet. isValid
 * applies the required flag and an optional CJK-character rule. Listeners and appended text go
 * through the component's inner editText, while reads and the CJK check go through its getText.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.component.TextField;

import app.callback2.FormTextWatcher;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import paging.TextChangeListener;

import app.listeners2.DispatchClickListener;

public class FormTextFieldView extends LinearLayoutCompat {

    public final TextField contentField;
    public final TextView errorView;
    public final boolean invalidInputCheck;
    public final boolean required;
    public final View invalidLimitView;
    public final TextView limitLabel;
    /**
     * Read from min_length, with 0 meaning no minimum. It also decides whether the limit label is
     * shown, both here and in setEnabled.
     */
    public final int minLength;


    public FormTextFieldView(Context context) {
        this(context, null);
    }

    public FormTextFieldView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormTextFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.view_form_textfield, this);

        TextView labelView = findViewById(R.id.tv_label);
        contentField = findViewById(R.id.view_content);
        View  requiredView = findViewById(R.id.tv_required);
        errorView = findViewById(R.id.tv_error);
        limitLabel = findViewById(R.id.label_limit);
        invalidLimitView = findViewById(R.id.tv_invalid_limit);

        setOnClickListener(new DispatchClickListener(this, 15));

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormTextFieldView);
        String digits = typedArray.getString(R.styleable.FormTextFieldView_digits);
        String label = typedArray.getString(R.styleable.FormTextFieldView_label);
        // Defaults to 500 characters when the attribute is absent.
        int maxLength = typedArray.getInt(R.styleable.FormTextFieldView_maxLength, 500);
        labelView.setText(TextUtils.isEmpty(label) ? "标签" : label);
        String hint = typedArray.getString(R.styleable.FormTextFieldView_hint);
        contentField.setHint(TextUtils.isEmpty(hint) ? "内容提示" : hint);
        contentField.setMaxLines(typedArray.getInteger(R.styleable.FormTextFieldView_maxLines, 50));
        // Applied even when the attribute is absent, which gives a minimum height of 0.
        contentField.setMinHeight((int) typedArray.getDimension(R.styleable.FormTextFieldView_minHeight, 0));
        contentField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        minLength = typedArray.getInt(R.styleable.FormTextFieldView_min_length, 0);
        if (minLength > 0) {
            // Formats the minimum count into the label, so a min_length of 10 puts 10 into the
            // text shown.
            limitLabel.setText(String.format("（输入至少%s字）", minLength));
            limitLabel.setVisibility(VISIBLE);
        } else {
            limitLabel.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(digits)) {
            contentField.setKeyListener(DigitsKeyListener.getInstance(digits));
        }
        invalidInputCheck = typedArray.getBoolean(R.styleable.FormTextFieldView_invalid_input, false);
        // The watcher goes on the inner editText, not the TextField wrapper.
        if (invalidInputCheck) {
            FormTextWatcher formTextWatcher = new FormTextWatcher(this, 22);
            contentField.editText.addTextChangedListener(formTextWatcher);
        }
        required = typedArray.getBoolean(R.styleable.FormTextFieldView_required, false);
        requiredView.setVisibility(required ? View.VISIBLE : View.GONE);
        contentField.setSingleLine(typedArray.getBoolean(R.styleable.FormTextFieldView_singleLine, false));

        boolean isNumberType = typedArray.getBoolean(R.styleable.FormTextFieldView_isNumberType, false);

        // Number mode sets the number class without the decimal flag. When false, the component
        // keeps whatever input type it already had.
        if (isNumberType){
            contentField.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        typedArray.recycle();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        contentField.setEnabled(enabled);
        // The limit label follows the enabled state only when a minimum exists; otherwise it stays
        // hidden.
        if (minLength > 0) {
            limitLabel.setVisibility(enabled ? VISIBLE : GONE);
        }
    }

    public void setErrorMsg(String text) {
        errorView.setText(text);
        errorView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setText(String text) {
        contentField.setText(text);
    }

    public String getText() {
      return  contentField.getText();
    }

    /**
     * 方法用途：添加输入变化监听
     *
     */
    public final void addTextWatcher(TextChangeListener textWatcher){
        contentField.editText.addTextChangedListener(textWatcher);
    }
    /**
     * 方法用途：追加文本
     *
     */
    public final void appendText(String text){
        AppCompatEditText editText = contentField.editText;
        editText.append(text);
        // Moves the cursor to the end after appending, so further typing continues after the new
        // text.
        editText.setSelection(editText.getText().length());
    }

    public final boolean isValid() {
        // Empty text fails when required and passes otherwise. Non-empty text returns
        // containsChinese when invalidInputCheck is set, else true. Example: with required true
        // and invalidInputCheck false, any non-empty text passes.
        if (required) {
            // 验证必填
            if (TextUtils.isEmpty(getText())) {
                return false;
            }

            // 验证汉字
            if (invalidInputCheck) {
                return containsChinese();
            }
        } else {
            // 不验证必填，未填写时通过
            if (TextUtils.isEmpty(getText())) {
                return true;
            } else if (invalidInputCheck) {
                return containsChinese();
            }
        }

        return true;
    }

    public final boolean isMinLengthMet() {
        // Trims before counting. With minLength 10, "  abcdefghi  " trims to 9 characters and
        // fails, while a minLength of 0 or less passes without checking the text.
        return (minLength <= 0 || contentField.getText().trim().length() >= minLength);
    }


    public final boolean containsChinese() {
        // True as soon as one character between U+4E00 and U+9FA5 appears anywhere in the text.
        // The pattern is compiled on every call.
        Pattern compile = Pattern.compile("[\\u4e00-\\u9fa5]");
        Matcher matcher = compile.matcher(contentField.getText());
        return matcher.find();
    }


}
