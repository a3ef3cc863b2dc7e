// Stand-in for CalendarView (com.haibin:calendarview, not served): one of its animation listeners
// that open the year view, under the name the project imports. Own code written from the callers.
package calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.haibin.calendarview.CalendarView;

/** When its animation ends, the week bar, moved up, gives way to the year view of the year. */
public final class CalendarExpandListener extends AnimatorListenerAdapter {
    public final CalendarView view;
    /** The year the year view opens at. */
    public final int value;

    public CalendarExpandListener(CalendarView view, int value) {
        this.view = view;
        this.value = value;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.showYearView(value);
    }
}
