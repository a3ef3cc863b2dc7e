// Stand-in for MPAndroidChart (not served): XAxis.XAxisPosition, under the flat name the callers import.
package com.github.mikephil.charting.components;

/** Where the x axis labels sit. */
public enum XAxis$XAxisPosition {
    TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
}
