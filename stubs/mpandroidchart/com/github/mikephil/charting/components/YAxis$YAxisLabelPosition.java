// Stand-in for MPAndroidChart (not served): YAxis.YAxisLabelPosition, under the flat name the callers import.
package com.github.mikephil.charting.components;

/** Whether y axis labels sit outside or inside the content area. */
public enum YAxis$YAxisLabelPosition {
    OUTSIDE_CHART, INSIDE_CHART
}
