// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): charts.Chart, the base
// of the chart views. Own code written from the callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.MarkerView;

import c1.OnChartValueSelectedListener;
import x0.Description;
import x0.f;

/**
 * A chart view with its settings. The project configures its charts but hands them no data, so a
 * chart draws what MPAndroidChart draws without data: the no-data text in the middle of its
 * content area.
 */
public abstract class Chart extends View {
    protected final Description description = new Description();
    protected final f legend = new f();
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected String noDataText = "No chart data available.";
    protected float extraLeft;
    protected float extraTop;
    protected float extraRight;
    protected float extraBottom;
    protected boolean highlightPerTap = true;
    protected float dragDecelerationFrictionCoef = 0.9f;
    protected OnChartValueSelectedListener selectionListener;
    protected MarkerView marker;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint.setColor(Color.rgb(102, 102, 102));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12f * getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    public Description getDescription() {
        return description;
    }

    public f getLegend() {
        return legend;
    }

    public void setExtraLeftOffset(float dp) {
        extraLeft = dp;
        invalidate();
    }

    public void setExtraTopOffset(float dp) {
        extraTop = dp;
        invalidate();
    }

    public void setExtraRightOffset(float dp) {
        extraRight = dp;
        invalidate();
    }

    public void setExtraBottomOffset(float dp) {
        extraBottom = dp;
        invalidate();
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    /** How fast a fling slows down: 0 stops at once, values near 1 glide long. Kept below 1. */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /** The view shown over a selected value. */
    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No caller hands a chart data, so what it shows is the no-data text, centred in the
        // content area (inside the padding and the extra offsets).
        float density = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft() + extraLeft * density;
        float top = getPaddingTop() + extraTop * density;
        float right = getWidth() - getPaddingRight() - extraRight * density;
        float bottom = getHeight() - getPaddingBottom() - extraBottom * density;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(noDataText, (left + right) / 2f, (top + bottom) / 2f - (fm.ascent + fm.descent) / 2f, textPaint);
    }
}
