// Stand-in for MPAndroidChart (not served): Legend.LegendOrientation, under the flat name the callers import.
package com.github.mikephil.charting.components;

/** Whether legend entries run across or down. */
public enum Legend$LegendOrientation {
    HORIZONTAL, VERTICAL
}
