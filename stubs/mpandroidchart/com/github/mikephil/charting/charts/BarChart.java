// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): charts.BarChart. Own
// code written from the callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import x0.h_2;
import x0.i_2;

/** A bar chart with an x axis and a left and a right y axis. */
public class BarChart extends Chart {
    protected final h_2 xAxis = new h_2();
    protected final i_2 axisLeft = new i_2();
    protected final i_2 axisRight = new i_2();
    protected boolean drawBarShadow;
    protected boolean drawValueAboveBar = true;
    protected int maxVisibleValueCount = 100;
    protected boolean pinchZoom;
    protected boolean drawGridBackground;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public h_2 getXAxis() {
        return xAxis;
    }

    public i_2 getAxisLeft() {
        return axisLeft;
    }

    public i_2 getAxisRight() {
        return axisRight;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** Value labels are drawn only while fewer entries than this are visible. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }
}
