// Stand-in for MPAndroidChart (not served): Legend.LegendHorizontalAlignment, under the flat name the callers import.
package com.github.mikephil.charting.components;

/** Horizontal place of the legend. */
public enum Legend$LegendHorizontalAlignment {
    LEFT, CENTER, RIGHT
}
