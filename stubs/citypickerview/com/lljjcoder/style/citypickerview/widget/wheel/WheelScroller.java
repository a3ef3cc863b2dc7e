// Stand-in for citypickerview (not served): the scroller of its wheel, under the field name (d) the
// project's code reads.
package com.lljjcoder.style.citypickerview.widget.wheel;

import android.content.Context;
import android.widget.Scroller;

/** Runs the flings of a WheelView. */
public class WheelScroller {
    public final Scroller d;

    public WheelScroller(Context context) {
        d = new Scroller(context);
    }
}
