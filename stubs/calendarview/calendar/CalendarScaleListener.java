// Stand-in for CalendarView (com.haibin:calendarview, not served): one of its animation listeners
// that open the year view, under the name the project imports. Own code written from the callers.
package calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.haibin.calendarview.CalendarView;

/** When its animation ends, the month grid, scaled to nothing, is hidden. */
public final class CalendarScaleListener extends AnimatorListenerAdapter {
    public final CalendarView view;
    /** Kept as given; the listener needs nothing more than the view. */
    public final int value;

    public CalendarScaleListener(CalendarView view, int value) {
        this.view = view;
        this.value = value;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.b.setVisibility(android.view.View.GONE);
    }
}
