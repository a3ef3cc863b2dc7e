/*
 * Keeps the end compound drawable in step with focus, enabled state and text. Each of those
 * changes calls updateClearIcon, which puts the clear drawable in the end slot only when all three
 * conditions hold and removes it otherwise. The touch handler treats an up event in the strip of
 * the icon's width as a tap on it and empties the text. That emptying then hides the icon again
 * through onTextChanged. If the drawable resource cannot be loaded, the icon logic does nothing.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.draletia.yiquantong.R;

/**
 * EditText with a clear icon at its end. The icon shows while the field has focus and text, and a
 * tap on it empties the field.
 */
public class ClearEditText extends AppCompatEditText {

    public final Drawable clearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_clear_delete);
        if (clearDrawable != null) {
            // setCompoundDrawables uses each drawable's own bounds, so the bounds must be set to
            // the intrinsic size before the drawable is shown.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        updateClearIcon();
    }

    public final void updateClearIcon() {
        if (clearDrawable == null) {
            return;
        }
        // The start, top and bottom drawables are passed back unchanged; only index 2, the end
        // slot, is switched.
        Drawable[] drawables = getCompoundDrawables();
        boolean visible = isFocused() && isEnabled() && !TextUtils.isEmpty(getText());
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawables()[2];
        // Only an ACTION_UP counts as a tap, and only if its x lies within the icon's width from
        // the right padding edge. For example, with width 300, right padding 20 and a 40 px icon,
        // a tap needs x ≥ 240. All other events go to super.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - end.getBounds().width()) {
            setText("");
            // Returning true consumes the up event, so super does not also handle it.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
