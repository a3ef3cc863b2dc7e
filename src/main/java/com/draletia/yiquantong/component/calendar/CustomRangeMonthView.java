/*
 * Range-selection month cells: h() sets mRadius and turns paint h into an outline, j() draws that
 * outline circle, k() joins selected days into a continuous band, and l() writes only the day
 * number over it.
 */
package com.draletia.yiquantong.component.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;

/**
 * 范围 月视图
 *
 */
public class CustomRangeMonthView extends RangeMonthView {

    /**
     * 自定义圆点的半径
     */
    public int mRadius;

    /**
     * 自定义 MonthView
     *
     * @param context 上下文
     */
    public CustomRangeMonthView(Context context) {
        super(context);
    }

    // 范围 初始化
    @Override
    public final void h() {
        mRadius = Math.min(q, p) / 5 * 2;
        // After this, the circle drawn in j() with h is an outline rather than a filled disc.
        h.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void j(Canvas canvas, int x, int y) {
        canvas.drawCircle(x + (q / 2), y + (p / 2), mRadius, h);
    }

    @Override
    public final void k(Canvas canvas, int x, int y, boolean isSelectedPre, boolean isSelectedNext) {

        int cx = x + q / 2;
        int cy = y + p / 2;
        Paint isp = i;
        // Rectangles are 2*mRadius tall to match the circle's diameter: both neighbours selected
        // fills the whole cell width, only the previous one gives the left half plus a round cap
        // at the centre, only the next one gives the right half plus the cap, and neither leaves
        // the circle alone.
        if (isSelectedPre) {//前一天也已选中
            if (isSelectedNext) {//中间日期
                canvas.drawRect(x, cy - mRadius, x + q, cy + mRadius, isp);
            } else {//如果是最后一个日期
                canvas.drawRect(x, cy - mRadius, cx, cy + mRadius, isp);
                canvas.drawCircle(cx, cy, mRadius, isp);
            }
        } else {
            if (isSelectedNext) {//如果是起始日期 后面还有
                canvas.drawRect(cx, cy - mRadius, x + q, cy + mRadius, isp);
            }
            canvas.drawCircle(cx, cy, mRadius, isp);
        }


    }

    @Override
    public final void l(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        int cx = x + q / 2;
        //日期text的顶部 偏移
        float top = y + r;
        boolean isInEndDate = b(calendar);
        c();

        //如果是 选中的日期
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, k);
        } else if (hasScheme) {//如果有标记
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, calendar.isCurrentDay() ? l : calendar.isCurrentMonth() && isInEndDate ? j : c);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, calendar.isCurrentDay() ? l : calendar.isCurrentMonth() && isInEndDate ? b : c);
        }
    }
}
