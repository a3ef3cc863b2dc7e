// Stand-in for MPAndroidChart (not served): Legend.LegendForm, under the flat name the callers import.
package com.github.mikephil.charting.components;

/** The shape drawn before each legend label. */
public enum Legend$LegendForm {
    NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
}
