/*
 * A FrameLayout subclass whose constructors all chain to the three-argument form, and whose four
 * view accessors, for content, empty, loading and retry states, return null.
 */
package com.draletia.yiquantong.core.exception;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExceptionLayout extends FrameLayout {
    public ExceptionLayout(@NonNull Context context) {
        this(context, null);
    }

    public ExceptionLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as defStyleAttr, so the one- and two-argument constructors end in the same
        // platform constructor call.
        this(context, attrs, -1);
    }

    public ExceptionLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context);
    }

    /**
     * Callers get null from this accessor and its three siblings, so they must check before using
     * the returned view.
     */
    public View getContentView() {
        return null;
    }

    public View getEmptyView() {
        return null;
    }

    public View getLoadingView() {
        return null;
    }

    public View getRetryView() {
        return null;
    }
}
