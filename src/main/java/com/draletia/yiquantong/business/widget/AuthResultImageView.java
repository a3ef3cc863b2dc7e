/*
 * An image view that shows a pass, wait or fail icon for an integer audit status, or hides itself
 * for status 0.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.draletia.yiquantong.R;

/**
 * Describe :认证状态图片
 */
public class AuthResultImageView extends AppCompatImageView {
    public AuthResultImageView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * The view is made visible before the switch, so a later call undoes an earlier hide. Status 0
     * hides it again, and 1, 2 and 3 pick an icon. Any other value leaves it visible with whatever
     * image it already had.
     */
    public void setData(int authStatus) {
        setVisibility(VISIBLE);
        switch (authStatus) {
            case 0:
                setVisibility(GONE);
                break;
            case 1:
                setImageResource(R.mipmap.ic_audit_pass);
                break;
            case 2:
                setImageResource(R.mipmap.ic_audit_wait);
                break;
            case 3:
                setImageResource(R.mipmap.ic_audit_fail);
                break;
        }
    }

    public AuthResultImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AuthResultImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
