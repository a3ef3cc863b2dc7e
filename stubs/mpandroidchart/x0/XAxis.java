// Stand-in for MPAndroidChart (not served): components.XAxis, under the scrambled package the
// callers import (x0). Own code written from the callers.
package x0;

import com.github.mikephil.charting.components.XAxis$XAxisPosition;

import formatting.ValueContext;

/** The horizontal axis of a bar chart. */
public class XAxis extends ValueContext {
    /** Where the labels sit. */
    public XAxis$XAxisPosition E = XAxis$XAxisPosition.TOP;
}
