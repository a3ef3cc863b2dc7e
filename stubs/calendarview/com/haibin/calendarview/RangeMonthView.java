// Stand-in for CalendarView (com.haibin:calendarview, not served): the month grid of a CalendarView
// that selects a range of days, under the member names the project's subclass overrides and reads.
// Own code written from the callers.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * A month grid in which the first tap picks the first day of a range and the second the last.
 * Subclasses draw through h() (sizes known), j() (marked day), k() (selected day, told whether the
 * days before and after are selected too) and l() (day text).
 */
public class RangeMonthView extends MonthView {
    public RangeMonthView(Context context) {
        super(context);
    }

    /** Draws the background of a selected day at cell x, y, joined to the selected days beside it. */
    public void k(Canvas canvas, int x, int y, boolean isSelectedPre, boolean isSelectedNext) {
        float top = y + p / 2f - Math.min(q, p) / 2.5f;
        float bottom = y + p / 2f + Math.min(q, p) / 2.5f;
        canvas.drawRect(isSelectedPre ? x : x + q / 2f, top, isSelectedNext ? x + q : x + q / 2f, bottom, i);
        canvas.drawCircle(x + q / 2f, y + p / 2f, Math.min(q, p) / 2.5f, i);
    }

    /** Draws the text of a day at cell x, y. */
    public void l(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        super.k(canvas, calendar, x, y, hasScheme, isSelected);
    }

    /** Whether the first day of a range is picked and the last is not yet. */
    public boolean c() {
        return delegate != null && delegate.rangeStart != null && delegate.rangeEnd == null;
    }

    @Override
    void drawDay(Canvas canvas, int index, Calendar day, int x, int y) {
        boolean selected = delegate.isSelected(day);
        if (selected) {
            k(canvas, x, y, index % 7 > 0 && delegate.isSelected(dayAt(index - 1)),
                    index % 7 < 6 && delegate.isSelected(dayAt(index + 1)));
        }
        l(canvas, day, x, y, false, selected);
    }
}
