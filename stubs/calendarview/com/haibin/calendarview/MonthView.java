// Stand-in for CalendarView (com.haibin:calendarview, not served): the month grid of a CalendarView,
// under the member names the project's subclasses override and read. Own code written from the
// callers.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.GregorianCalendar;

/**
 * Six weeks of seven days, Sunday first, around the month the CalendarView shows. A tap selects a
 * day inside the selectable range; a horizontal swipe shows the month before or after. Subclasses
 * draw each day through the hooks h() (sizes known), i() (marked day), j() (selected day) and k()
 * (day text).
 */
public class MonthView extends View {
    /** Day text of the month shown. */
    public Paint b = text(0xFF333333);
    /** Day text of other months and of days outside the selectable range. */
    public Paint c = text(0xFFBBBBBB);
    /** Lunar text of the month shown. */
    public Paint d = lunar(0xFF999999);
    /** Lunar text of a selected day. */
    public Paint e = lunar(0xFF1565C0);
    /** Lunar text of a marked day. */
    public Paint g = lunar(0xFF999999);
    /** Fill of a marked day. */
    public Paint h = fill(0xFFFFE0B2);
    /** Fill of a selected day. */
    public Paint i = fill(0xFFD6E9FF);
    /** Day text of a marked day. */
    public Paint j = text(0xFF333333);
    /** Day text of a selected day. */
    public Paint k = text(0xFF1565C0);
    /** Day text of today. */
    public Paint l = text(0xFFE53935);
    /** Lunar text of today. */
    public Paint m = lunar(0xFFE53935);
    /** Height of a day cell, px. */
    public int p;
    /** Width of a day cell, px. */
    public int q;
    /** Offset from a cell's top to the baseline that centres the day text, px. */
    public float r;

    CalendarView calendarView;
    CalendarViewDelegate delegate;
    private float downX;
    private float downY;

    public MonthView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{b, c, j, k, l}) {
            paint.setTextSize(15 * density);
        }
        for (Paint paint : new Paint[]{d, e, g, m}) {
            paint.setTextSize(10 * density);
        }
        p = (int) (52 * density);
    }

    private static Paint text(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
        return paint;
    }

    private static Paint lunar(int color) {
        Paint paint = text(color);
        paint.setFakeBoldText(false);
        return paint;
    }

    private static Paint fill(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    /** Called once the cell sizes are known, before drawing. */
    public void h() {
    }

    /** Draws the background of a marked day at cell x, y. */
    public void i(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + q / 2f, y + p / 2f, Math.min(q, p) / 2.5f, h);
    }

    /** Draws the background of a selected day at cell x, y. */
    public void j(Canvas canvas, int x, int y) {
        canvas.drawCircle(x + q / 2f, y + p / 2f, Math.min(q, p) / 2.5f, i);
    }

    /** Draws the text of a day at cell x, y. */
    public void k(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        Paint paint = !b(calendar) || !calendar.isCurrentMonth() ? c : isSelected ? k : calendar.isCurrentDay() ? l : b;
        canvas.drawText(String.valueOf(calendar.getDay()), x + q / 2f, y + r, paint);
    }

    /** Whether the day lies in the selectable range. */
    public boolean b(Calendar calendar) {
        return delegate == null || delegate.inRange(calendar);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(p * 6, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int hh, int oldw, int oldh) {
        super.onSizeChanged(w, hh, oldw, oldh);
        q = w / 7;
        Paint.FontMetrics fm = b.getFontMetrics();
        r = p / 2f - (fm.ascent + fm.descent) / 2f;
        h();
    }

    /** The day shown in cell index (0 to 41). */
    Calendar dayAt(int index) {
        GregorianCalendar first = new GregorianCalendar(delegate.shownYear, delegate.shownMonth - 1, 1);
        first.add(java.util.Calendar.DAY_OF_MONTH, index - (first.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        Calendar day = Calendar.of(first);
        day.currentMonth = day.year == delegate.shownYear && day.month == delegate.shownMonth;
        return day;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (delegate == null || q == 0) {
            return;
        }
        for (int index = 0; index < 42; index++) {
            drawDay(canvas, index, dayAt(index), (index % 7) * q, (index / 7) * p);
        }
    }

    void drawDay(Canvas canvas, int index, Calendar day, int x, int y) {
        boolean selected = delegate.isSelected(day);
        if (selected) {
            j(canvas, x, y);
        }
        k(canvas, day, x, y, false, selected);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (delegate == null || q == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > getWidth() / 4f) {
                calendarView.showMonth(delegate.shownYear, delegate.shownMonth + (dx < 0 ? 1 : -1));
            } else if (Math.abs(event.getY() - downY) < p / 2f) {
                int col = Math.min(6, (int) (event.getX() / q));
                int row = Math.min(5, (int) (event.getY() / p));
                Calendar day = dayAt(row * 7 + col);
                delegate.pick(day);
                if (!day.currentMonth && delegate.inRange(day)) {
                    calendarView.showMonth(day.year, day.month);
                }
                invalidate();
                performClick();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
