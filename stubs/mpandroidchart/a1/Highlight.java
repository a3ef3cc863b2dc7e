// Stand-in for MPAndroidChart (not served): highlight.Highlight, under the scrambled package the
// callers import (a1). Own code written from the callers.
package a1;

/** Which value of a chart a tap selected. */
public class Highlight {
    /** x value of the selected entry. */
    public float a;

    public Highlight(float x) {
        this.a = x;
    }
}
