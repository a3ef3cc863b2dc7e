/*
 * An ImageView that forces its height to equal the width it is offered. It does this by rewriting
 * the height measure spec before the normal measurement runs.
 */
package com.draletia.yiquantong.business.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * Describe :高度与宽度相等
 */
@SuppressLint({"AppCompatCustomView"})
public class AspectImageView extends ImageView {
    public AspectImageView(Context context) {
        this(context, null);
    }

    public AspectImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width size is used as an EXACTLY height spec. For example, a width spec of AT_MOST
        // 300 gives a height spec of EXACTLY 300. The width spec passes through unchanged, so an
        // UNSPECIFIED width of size 0 yields a height of 0.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, height);
    }
}
