// Stand-in for CalendarView (com.haibin:calendarview, not served): the state a CalendarView shares
// with its month view. Own code written from the callers.
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;

/** Selectable range, selection and listeners of one CalendarView. */
public class CalendarViewDelegate {
    /** Whether the year view is showing instead of the month. */
    public boolean V;

    boolean rangeMode;
    Calendar min = new Calendar(1971, 1, 1);
    Calendar max = new Calendar(2055, 12, 31);
    Calendar selected = Calendar.of(java.util.Calendar.getInstance());
    Calendar rangeStart;
    Calendar rangeEnd;
    int shownYear = selected.year;
    int shownMonth = selected.month;
    calendar.MonthChangeListener monthChangeListener;
    calendar.YearChangeListener yearChangeListener;

    boolean inRange(Calendar c) {
        return c.compareTo(min) >= 0 && c.compareTo(max) <= 0;
    }

    /** A tap on a day: selects it, or starts or ends the range. */
    void pick(Calendar c) {
        if (!inRange(c)) {
            return;
        }
        if (!rangeMode) {
            selected = c;
        } else if (rangeStart == null || rangeEnd != null || c.compareTo(rangeStart) < 0) {
            rangeStart = c;
            rangeEnd = null;
        } else {
            rangeEnd = c;
        }
    }

    boolean isSelected(Calendar c) {
        if (!rangeMode) {
            return c.equals(selected);
        }
        if (rangeStart == null) {
            return false;
        }
        return rangeEnd == null ? c.equals(rangeStart) : c.compareTo(rangeStart) >= 0 && c.compareTo(rangeEnd) <= 0;
    }

    List<Calendar> range() {
        List<Calendar> days = new ArrayList<>();
        if (rangeStart == null || rangeEnd == null) {
            return days;
        }
        for (Calendar c = rangeStart; c.compareTo(rangeEnd) <= 0; c = c.next()) {
            days.add(c);
        }
        return days;
    }
}
