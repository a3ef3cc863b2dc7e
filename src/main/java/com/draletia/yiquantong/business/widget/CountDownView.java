/*
 * Button that, once tapped with a valid mobile number in its linked input, disables itself, starts
 * a CountDownViewTimer for the configured number of seconds and then notifies an optional
 * StartListener. The hint text, the format text and the length come from XML attributes with
 * built-in fallbacks. The caller must assign phoneInput before a tap can do anything, while
 * countDownCallback is optional. isCounting and timer are set together on a successful tap and
 * cleared together when the view leaves the window, which also puts the button back to its
 * enabled, hint-text state.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.draletia.yiquantong.R;

import app.util.PhoneUtils;
import app.util.ToastUtils;
import app.callback3.CountDownViewTimer;
import app.callback3.StartListener;

/**
 * 验证码倒计时小部件
 *
 */
public class CountDownView extends AppCompatCheckedTextView implements View.OnClickListener {
    
    /**
     * 倒计时秒数
     */
    public final int countDownSeconds;
    /**
     * 按钮默认文本
     */
    public final String hintText;
    /**
     * 按压后的剩余时间格式化文本
     */
    public final String timeStrFormat;
    
    public CountDownView(Context context) {
        this(context, null);
    }
    
    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    /**
     * Reads the CountDownView styleable attributes once. The three values are final, so changing
     * the text or the length needs a new view.
     */
    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);
        // Falls back to 60 seconds when countDownTime is absent.
        countDownSeconds = ta.getInteger(R.styleable.CountDownView_countDownTime, 60);
        String hint = ta.getString(R.styleable.CountDownView_hintText);
        String format = ta.getString(R.styleable.CountDownView_timeStrFormat);
        // Missing or empty attribute strings fall back to the built-in defaults, so hintText and
        // timeStrFormat are never empty.
        if (TextUtils.isEmpty(hint)) {
            hint = "获取验证码";
        }
        if (TextUtils.isEmpty(format)) {
            format = "已发送(%s)";
        }
        this.hintText = hint;
        this.timeStrFormat = format;
        setText(hintText);
        // Recycled only after every value has been read, because the TypedArray must not be used
        // afterwards.
        ta.recycle();
        // The view is its own click listener, so calling setOnClickListener elsewhere would
        // replace it and the countdown would no longer start.
        setOnClickListener(this);
    }
    
    /**
     * 与倒计时按钮关联的手机号输入框
     */
    public EditText phoneInput;
    
    /**
     * Set true on a successful tap and reset in onDetachedFromWindow.
     */
    public boolean isCounting = false;
    
    /**
     * Created anew on each successful tap with this view and the length in milliseconds. It is
     * null before the first tap and after detach.
     */
    public CountDownViewTimer timer;
    
    public StartListener countDownCallback;
    
    /**
     * 设置按钮点击后回调
     *
     * @param countDownCallback 回调
     */
    public void setCountDownCallback(StartListener countDownCallback) {
        this.countDownCallback = countDownCallback;
    }
    
    @Override
    public final void onClick(View v) {
        // Without a linked input, or with an empty number, the tap is ignored silently. Only a
        // non-empty number that fails PhoneUtils.isMobileNumber shows a toast.
        if (this.phoneInput == null) {
            return;
        }
        String phone = this.phoneInput.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        if (!PhoneUtils.isMobileNumber(phone)) {
            ToastUtils.showDelayedMessage("手机号码格式不正确");
            return;
        }
        // Disabling the button blocks further taps while it counts.
        setEnabled(false);
        this.isCounting = true;
        // Seconds become milliseconds, so the default 60 gives 60000.
        timer = new CountDownViewTimer(this, countDownSeconds * 1000);
        timer.start();
        // The callback fires only after the timer has started, and only when one was set.
        if (this.countDownCallback != null) {
            this.countDownCallback.onStart();
        }
    }
    
    @Override
    public final void onDetachedFromWindow() {
        // Detaching mid-count cancels the timer and restores the enabled, hint-text state, so a
        // reattached view starts fresh. With no timer, nothing is reset.
        if (timer != null) {
            timer.cancel();
            timer = null;
            this.isCounting = false;
            setEnabled(true);
            setText(hintText);
        }
        super.onDetachedFromWindow();
    }
}
