// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): charts.PieChart. Own
// code written from the callers.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

/** A pie chart. */
public class PieChart extends Chart {
    protected boolean usePercentValues;
    protected boolean drawHole = true;
    protected int holeColor = 0xFFFFFFFF;
    protected int transparentCircleColor = 0xFFFFFFFF;
    protected int transparentCircleAlpha = 100;
    protected float holeRadius = 50f;
    protected float transparentCircleRadius = 55f;
    protected boolean drawCenterText = true;
    protected boolean drawEntryLabels = true;
    protected float rotationAngle = 270f;
    protected boolean rotationEnabled = true;
    protected int entryLabelColor = 0xFFFFFFFF;
    protected float entryLabelTextSize = 13f;
    /** Share of the slices drawn so far, 0 to 1; an animation runs it up. */
    protected float phase = 1f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** Radius of the hole in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /** Radius of the transparent circle in percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    /** Where the first slice starts, in degrees. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float sp) {
        entryLabelTextSize = sp;
    }

    /** Animates the slices in over 1.4 s along the given curve. */
    public void b(TimeInterpolator easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1400);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }
}
