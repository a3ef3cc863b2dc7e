/*
 * Inflates a phone input and a countdown view and links them. The countdown gets a direct
 * reference to the input, and it is also passed into a MultiTextWatcher registered on the input.
 * The class exposes a thin API over the input (text, enabled state, watchers) and over the
 * countdown (callback, reset). reset is the only path here that ends a running timer early.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draletia.yiquantong.R;

import app.callback2.MultiTextWatcher;

import java.util.Arrays;
import java.util.List;

import app.callback3.PhoneCodeInputFilter2;
import app.callback3.StartListener;
import paging.TextChangeListener;

/**
 * 手机号输入框与获取验证码按钮
 */
public class YQTPhoneCodeView extends ConstraintLayout {
    /**
     * The ten decimal digit characters, 0 through 9, each as a one-character string.
     */
    public final static List<String> DIGITS = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "0");
    public final ClearEditText input;
    public final CountDownView countDown;

    public YQTPhoneCodeView(@NonNull Context context) {
        this(context, null);
    }

    public YQTPhoneCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YQTPhoneCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as the root attaches the layout's children to it, so the
        // lookups below find them.
        inflate(context, R.layout.view_phone_code, this);
        input = findViewById(R.id.et_input);
        countDown = findViewById(R.id.count_down_code);
        // 手机号只接受数字，最长11位
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11), new PhoneCodeInputFilter2(0)});
        // Hands the input to the countdown through its public field.
        countDown.phoneInput = input;
        input.addTextChangedListener(new MultiTextWatcher(1, countDown, input));
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Enabling or disabling the whole view passes through to the input, which also refreshes
        // its clear icon.
        super.setEnabled(enabled);
        input.setEnabled(enabled);
    }

    public String getText() {
        // Returns the text trimmed, so leading and trailing spaces are dropped; for example " 138
        // " gives "138".
        return input.getText().toString().trim();
    }

    public void setText(String text) {
        input.setText(text);
    }

    /**
     * 设置倒计时回调
     */
    public void setCallback(StartListener countDownCallback) {
        countDown.setCountDownCallback(countDownCallback);
    }

    /**
     * 停止倒计时，恢复获取验证码按钮
     */
    public void reset() {
        // With no timer present, nothing happens. Otherwise the timer's finish step runs first,
        // then the timer is cancelled, and then the reference is cleared so the countdown holds no
        // timer.
        if (countDown.timer != null) {
            countDown.timer.onFinish();
            countDown.timer.cancel();
            countDown.timer = null;
        }
    }

    public void addTextChangedListener(TextWatcher watcher) {
        input.addTextChangedListener(watcher);
    }

    /**
     * Goes to the same input as addTextChangedListener, but takes the project's TextChangeListener
     * type.
     */
    public void addTextWatcher(TextChangeListener watcher) {
        input.addTextChangedListener(watcher);
    }
}
