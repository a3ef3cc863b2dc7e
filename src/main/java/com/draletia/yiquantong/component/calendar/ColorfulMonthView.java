/*
 * Draws each day cell of a month grid for the calendar library: h() derives mRadius, i() and j()
 * paint a circle centred in the cell, and k() writes the day number and the lunar text. The circle
 * calls read mRadius, so h() must have run first or the radius is the int default 0.
 */
package com.draletia.yiquantong.component.calendar;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class ColorfulMonthView extends MonthView {

    /**
     * 自定义圆点的半径
     */
    public int mRadius;

    /**
     * 自定义 MonthView
     *
     * @param context 上下文
     */
    public ColorfulMonthView(Context context) {
        super(context);
    }



    @Override
    public final void h() {
        // Integer division runs before the multiply, giving two fifths of the smaller of q and p
        // rounded down: q=100, p=80 gives 80/5=16, then 32.
        mRadius = Math.min(q, p) / 5 * 2;
    }

    @Override
    public final void i(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + (q / 2), y + (p / 2), mRadius, h);
    }

    @Override
    public final void j(Canvas canvas, int x, int y) {
        canvas.drawCircle(x + (q / 2), y + (p / 2), mRadius, i);
    }

    @Override
    public final void k(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        int top = y - p / 8;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + r, calendar.isCurrentDay() ? l : k);
            canvas.drawText(calendar.getLunar(), cx, y + p / 10 + r, calendar.isCurrentDay() ?  m : e);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + r, calendar.isCurrentDay() ?  l : calendar.isCurrentMonth() ? j : c);
            canvas.drawText(calendar.getLunar(), cx, y + p / 10 + r,  g);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + r, calendar.isCurrentDay() ?  l : calendar.isCurrentMonth() ? b : c);
            canvas.drawText(calendar.getLunar(), cx, y + p / 10 + r, calendar.isCurrentDay() ?  m : d);
        }

        // Runs after the branches above, so when b(calendar) is false both strings are drawn a
        // second time over the same spot with c and d.
        if (!b(calendar)) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + r, c);
            canvas.drawText(calendar.getLunar(), cx, y + p / 10 + r, d);
        }
    }
}
