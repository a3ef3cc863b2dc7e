// Stand-in for CalendarView (com.haibin:calendarview, not served): one of its animation listeners
// that open the year view, under the name the project imports. Own code written from the callers.
package calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.haibin.calendarview.CalendarLayout;

/** When its animation ends, the content below the calendar, moved down, is hidden. */
public final class CalendarCollapseListener extends AnimatorListenerAdapter {
    public final CalendarLayout layout;
    /** Kept as given; the listener needs nothing more than the layout. */
    public final int value;

    public CalendarCollapseListener(CalendarLayout layout, int value) {
        this.layout = layout;
        this.value = value;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (layout.h != null) {
            layout.h.setVisibility(android.view.View.GONE);
        }
    }
}
