// Stand-in for MPAndroidChart (not served): Legend.LegendVerticalAlignment, under the flat name the callers import.
package com.github.mikephil.charting.components;

/** Vertical place of the legend. */
public enum Legend$LegendVerticalAlignment {
    TOP, CENTER, BOTTOM
}
