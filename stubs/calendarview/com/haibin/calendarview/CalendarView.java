// Stand-in for CalendarView (com.haibin:calendarview, not served): the calendar widget, under the
// member names the project's code uses (fields a, b, c, f, g; methods b() and c()). Own code written
// from the callers.
//
// The month grid is the MonthView subclass named by the layout attribute app:month_view (a class
// name, declared in res/values/h3-stubs.xml); a RangeMonthView there makes the calendar pick a range
// of days, any other MonthView a single day. Without the attribute a plain MonthView is used.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** A calendar: week bar, line, and a month grid that a year view can replace. */
public class CalendarView extends LinearLayout {
    /** Shared state: range, selection, listeners; V is set while the year view shows. */
    public final CalendarViewDelegate a = new CalendarViewDelegate();
    /** The month grid. */
    public final MonthView b;
    /** The line under the week bar. */
    public final View c;
    /** The week bar (日 to 六). */
    public final LinearLayout f;
    /** The CalendarLayout around this view, if any. */
    public CalendarLayout g;

    private final LinearLayout yearView;
    private int yearShown;
    private float yearDownX;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        f = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView day = new TextView(context);
            day.setText(name);
            day.setGravity(Gravity.CENTER);
            day.setTextColor(0xFF666666);
            day.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            f.addView(day, new LayoutParams(0, (int) (36 * density), 1f));
        }
        addView(f, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        c = new View(context);
        c.setBackgroundColor(0xFFE5E5E5);
        addView(c, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));
        b = createMonthView(context, attrs);
        b.calendarView = this;
        b.delegate = a;
        a.rangeMode = b instanceof RangeMonthView;
        FrameLayout frame = new FrameLayout(context);
        frame.addView(b, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        yearView = new LinearLayout(context);
        yearView.setOrientation(VERTICAL);
        yearView.setVisibility(GONE);
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 3; col++) {
                int month = row * 3 + col + 1;
                TextView cell = new TextView(context);
                cell.setText(month + "月");
                cell.setGravity(Gravity.CENTER);
                cell.setTextColor(0xFF333333);
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                cell.setOnClickListener(v -> closeYearView(yearShown, month));
                line.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            yearView.addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
        frame.addView(yearView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setBackgroundColor(Color.WHITE);
    }

    private MonthView createMonthView(Context context, AttributeSet attrs) {
        int attr = getResources().getIdentifier("month_view", "attr", context.getPackageName());
        String name = null;
        if (attrs != null && attr != 0) {
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{attr});
            name = array.getString(0);
            array.recycle();
        }
        if (name == null || name.isEmpty()) {
            return new MonthView(context);
        }
        try {
            return (MonthView) Class.forName(name).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("app:month_view must name a MonthView with a (Context) constructor: " + name, e);
        }
    }

    /** Limits the selectable days to the given range (months 1 to 12) and shows a month inside it. */
    public void c(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        a.min = new Calendar(minYear, minMonth, minDay);
        a.max = new Calendar(maxYear, maxMonth, maxDay);
        if (!a.inRange(a.selected)) {
            a.selected = a.selected.compareTo(a.min) < 0 ? a.min : a.max;
        }
        showMonth(a.shownYear, a.shownMonth);
    }

    /** Shows the month of the given day (month 1 to 12) and, when picking single days, selects it. */
    public void b(int year, int month, int day) {
        Calendar target = new Calendar(year, month, day);
        if (!a.rangeMode && a.inRange(target)) {
            a.selected = target;
        }
        showMonth(year, month);
    }

    /** The selected day (single-day calendars). */
    public Calendar getSelectedCalendar() {
        return a.selected;
    }

    /** Every day of the picked range, first to last; empty while the range is incomplete. */
    public List<Calendar> getSelectCalendarRange() {
        return a.range();
    }

    public void setOnMonthChangeListener(calendar.MonthChangeListener listener) {
        a.monthChangeListener = listener;
    }

    public void setOnYearChangeListener(calendar.YearChangeListener listener) {
        a.yearChangeListener = listener;
    }

    /** Shows a month (a month of 0 or 13 moves into the year before or after), kept inside the range. */
    void showMonth(int year, int month) {
        int index = Math.max(a.min.year * 12 + a.min.month - 1, Math.min(a.max.year * 12 + a.max.month - 1, year * 12 + month - 1));
        a.shownYear = index / 12;
        a.shownMonth = index % 12 + 1;
        b.invalidate();
        if (a.monthChangeListener != null) {
            a.monthChangeListener.onDateSelected(a.shownYear, a.shownMonth);
        }
    }

    /** Replaces the month grid with the twelve months of a year; a swipe shows the year before or after. */
    public void showYearView(int year) {
        a.V = true;
        yearShown = year;
        f.setVisibility(GONE);
        yearView.setVisibility(VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (yearView.getVisibility() == VISIBLE) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                yearDownX = event.getX();
            } else if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getX() - yearDownX) > getWidth() / 4f) {
                int year = yearShown + (event.getX() < yearDownX ? 1 : -1);
                if (year >= a.min.year && year <= a.max.year) {
                    yearShown = year;
                    if (a.yearChangeListener != null) {
                        a.yearChangeListener.onYearSelected(year);
                    }
                }
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /** Back from the year view to the month grid, showing the chosen month. */
    void closeYearView(int year, int month) {
        a.V = false;
        yearView.setVisibility(GONE);
        f.setVisibility(VISIBLE);
        f.setTranslationY(0);
        c.setVisibility(VISIBLE);
        b.setVisibility(VISIBLE);
        b.setScaleX(1f);
        b.setScaleY(1f);
        if (g != null && g.h != null) {
            g.h.setVisibility(VISIBLE);
            g.h.setTranslationY(0);
        }
        showMonth(year, month);
    }
}
