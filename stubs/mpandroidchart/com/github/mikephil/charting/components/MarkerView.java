// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): components.MarkerView.
// Own code written from the callers.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;

import java.lang.ref.WeakReference;

/** A view drawn over the selected value of a chart, from a layout resource. */
public class MarkerView extends RelativeLayout {
    private WeakReference<Chart> chart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        View inflated = LayoutInflater.from(context).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        inflated.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        inflated.layout(0, 0, inflated.getMeasuredWidth(), inflated.getMeasuredHeight());
    }

    /** The chart this marker is shown on, so it can keep inside its bounds. */
    public void setChartView(Chart chart) {
        this.chart = new WeakReference<>(chart);
    }

    /** Where the marker is drawn relative to the selected point, in px. */
    public e1.e_2 getOffset() {
        return new e1.e_2(0f, 0f);
    }
}
