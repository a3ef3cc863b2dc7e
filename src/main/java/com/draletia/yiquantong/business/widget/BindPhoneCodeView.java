/*
 * A form row with a label, a clearable code input and a countdown view, configured from XML
 * attributes. The constructor attaches the layout, applies the label, hint, length limit, digit
 * set, line mode and number type, then links the input to the countdown. The link works in two
 * ways: the countdown gets a direct reference to the input, and a MultiTextWatcher tagged 1 passes
 * input changes to it. setCallback passes a start listener through to the countdown.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draletia.yiquantong.R;

import app.callback2.MultiTextWatcher;

import java.util.Arrays;
import java.util.List;

import app.listeners2.DispatchClickListener;

import app.callback3.PhoneCodeInputFilter;
import app.callback3.StartListener;

public class BindPhoneCodeView extends ConstraintLayout {
    public final static List<String> DIGITS = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "0");
    public final ClearEditText input;
    public final CountDownView countDown;

    public BindPhoneCodeView(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        input.setEnabled(enabled);
    }

    public BindPhoneCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BindPhoneCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // View.inflate with this as root attaches the layout at once, so the findViewById calls
        // below can find the children.
        View.inflate(context, R.layout.view_form_phone_code, this);
        // A click anywhere on the row goes to a DispatchClickListener tagged 8.
        setOnClickListener(new DispatchClickListener(this, 8));
        TextView label = findViewById(R.id.tv_label);
        input = findViewById(R.id.et_input);
        countDown = findViewById(R.id.count_down_code);

        // Every attribute is read from this TypedArray before it is recycled below.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BindPhoneCodeView);
        String digits = a.getString(R.styleable.BindPhoneCodeView_digits);
        String labelName = a.getString(R.styleable.BindPhoneCodeView_label);
        int maxLength = a.getInt(R.styleable.BindPhoneCodeView_maxLength, 100);

        // The label falls back to "标签" when the attribute is missing or empty, and always ends
        // with a full-width colon. For example, label "验证码" shows as "验证码：".
        label.setText(String.format("%1$s：", TextUtils.isEmpty(labelName) ? "标签" : labelName));
        String inputHint = a.getString(R.styleable.BindPhoneCodeView_hint);
        input.setHint(TextUtils.isEmpty(inputHint) ? "内容提示" : inputHint);
        input.setMaxLines(a.getInteger(R.styleable.BindPhoneCodeView_maxLines, 50));
        // The length filter runs before PhoneCodeInputFilter(0). maxLength defaults to 100 when
        // the attribute is absent.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength), new PhoneCodeInputFilter(0)});

        // An empty or missing digits attribute keeps the input's default key listener.
        if (!TextUtils.isEmpty(digits)) {
            DigitsKeyListener instance = DigitsKeyListener.getInstance(digits);
            input.setKeyListener(instance);
        }
        input.setSingleLine(a.getBoolean(R.styleable.BindPhoneCodeView_singleLine, false));
        // setSingleLine(false) resets the maximum line count on a TextView, so maxLines is applied
        // again after it when the row is not single-line.
        if (!a.getBoolean(R.styleable.BindPhoneCodeView_singleLine, false)) {
            input.setMaxLines(a.getInteger(R.styleable.BindPhoneCodeView_maxLines, 50));
        }
        boolean isNumberType = a.getBoolean(R.styleable.BindPhoneCodeView_isNumberType, false);
        if (isNumberType) {
            input.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // The TypedArray must be recycled after the last read, and no read may follow this call.
        a.recycle();
        // The countdown gets the input reference before the watcher is added, so the watcher never
        // fires against a countdown that lacks it.
        countDown.phoneInput = input;
        input.addTextChangedListener(new MultiTextWatcher(1, countDown, input));
    }

    /**
     * Returns the input with leading and trailing whitespace removed. An empty field gives an
     * empty string.
     */
    public String getText(){
        return input.getText().toString().trim();
    }

    /**
     * 设置倒计时回调
     */
    public void setCallback(StartListener countDownCallback) {
        countDown.setCountDownCallback(countDownCallback);
    }

    public void setText(String text){
        input.setText(text);
    }
}
