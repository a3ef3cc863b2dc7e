// Stand-in for citypickerview (liji.library.dev:citypickerview, not served): the wheel of its city
// picker, under the member names the project's code uses (a(view, delta), m, k). Own code written
// from the callers; the project only turns the wheel by an offset, so the wheel keeps that offset
// and its scroller.
package com.lljjcoder.style.citypickerview.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A wheel turned by a scrolling offset. */
public class WheelView extends View {
    /** How far the wheel is turned off its current item, px. */
    public int m;
    /** The wheel's scroller. */
    public final WheelScroller k;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        k = new WheelScroller(context);
    }

    /** Turns the wheel by delta px. */
    public static void a(WheelView view, int delta) {
        view.m += delta;
        view.invalidate();
    }
}
