// Stand-in for CalendarView (com.haibin:calendarview, not served): CalendarView.OnMonthChangeListener
// under the name the project imports.
package calendar;

/** Told when a CalendarView shows another month (month 1 to 12). */
public interface MonthChangeListener {
    void onDateSelected(int year, int month);
}
