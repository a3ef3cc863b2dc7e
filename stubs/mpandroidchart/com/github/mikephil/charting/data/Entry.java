// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): data.Entry. Own code
// written from the callers.
package com.github.mikephil.charting.data;

/** One value of a chart: its x and y. */
public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The y value. */
    public float b() {
        return y;
    }
}
