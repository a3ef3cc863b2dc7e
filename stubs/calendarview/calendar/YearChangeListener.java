// Stand-in for CalendarView (com.haibin:calendarview, not served): CalendarView.OnYearChangeListener
// under the name the project imports.
package calendar;

/** Told when the year view of a CalendarView shows another year. */
public interface YearChangeListener {
    void onYearSelected(int year);
}
