// Stand-in for CalendarView (com.haibin:calendarview, not served): the layout that holds a
// CalendarView and the content below it, under the member names the project's code uses (d, h,
// b(int)). Own code written from the callers.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A CalendarView with content below it, which moves away while the year view shows. */
public class CalendarLayout extends LinearLayout {
    /** The month grid of the CalendarView inside. */
    public View d;
    /** The content below the calendar: the first child that is not the CalendarView, or null. */
    public View h;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) {
                ((CalendarView) child).g = this;
                d = ((CalendarView) child).b;
            } else if (h == null) {
                h = child;
            }
        }
    }

    /** Shows the whole month grid again and brings the content back under it, over duration ms. */
    public void b(int duration) {
        if (d != null) {
            d.setVisibility(VISIBLE);
        }
        if (h != null) {
            h.animate().translationY(0).setDuration(duration).start();
        }
    }
}
