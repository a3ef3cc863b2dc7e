package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Menu of companies to switch between; its rows come from a CompanyMenuAdapter.
 */
public class CompanyMenuView extends ConstraintLayout {
    public static final int defaultValue = 0;

    public CompanyMenuView(Context context) {
        this(context, null);
    }

    public CompanyMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
