/*
 * Replaces the platform cursor with a vertical line drawn after the last character, shown only
 * while the field has focus and cursorVisible is true.
 */
package com.draletia.yiquantong.component.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Code input that draws its own cursor after the text; a timer task flips cursorVisible to make
 * the cursor blink.
 */
public class VerificationCodeEditText extends AppCompatEditText {
    public boolean cursorVisible;
    public final Paint cursorPaint = new Paint();

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hides the built-in cursor so only the drawn line appears.
        setCursorVisible(false);
        // The colour is copied once, here, so a later change of text colour leaves the cursor as
        // it was. The width is 2 dp, e.g. 6 pixels at density 3.
        cursorPaint.setColor(getCurrentTextColor());
        cursorPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cursorVisible && isFocused()) {
            float x = getCompoundPaddingLeft() + getPaint().measureText(String.valueOf(getText()));
            canvas.drawLine(x, getCompoundPaddingTop(), x, getHeight() - getCompoundPaddingBottom(), cursorPaint);
        }
    }
}
