/*
 * Writes month and year changes from the calendar widget of CalendarRangeChooseDialog into its
 * tvMonth header label.
 */
package app.callback2;

import calendar.MonthChangeListener;
import calendar.YearChangeListener;

import com.draletia.yiquantong.business.dialogs.CalendarRangeChooseDialog;

/**
 * 时间选择结果回调
 */
public final class CalendarRangePickerListener implements MonthChangeListener, YearChangeListener {
    public final CalendarRangeChooseDialog dialog;

    public /* synthetic */ CalendarRangePickerListener(CalendarRangeChooseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDateSelected(int year, int month) {
        // The month number is shown as received, with no zero padding, so 5 stays "5月" and does
        // not become "05月".
        dialog.binding.tvMonth.setText(String.format("%1$s年%2$s月", year, month));
    }

    public void onYearSelected(int year) {
        // Year-only selection drops the month part and shows just the year followed by 年.
        dialog.binding.tvMonth.setText(String.format("%1$s年", year));
    }
}
