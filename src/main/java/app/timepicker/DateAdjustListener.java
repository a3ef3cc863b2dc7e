/*
 * Keeps the day wheel's range valid when the year wheel (type 0) or the month wheel (any other
 * type) changes, giving it 31, 30, 29 or 28 entries by month and leap year. It writes into the
 * shared TimeView fields, clips a day that no longer fits while saving it in newDay, and restores
 * that day when a 31-day month is picked again. Each change ends by reformatting timeStr and
 * passing it to the view's callback.
 */
package app.timepicker;

import java.util.List;

import timeselector.timeutil.datedialog.TimeView;

/**
 * 年、月滚轮变化时调整日期滚轮
 */
public final class DateAdjustListener implements OnValueChangedListener{
    public final int type;
    public final TimeView view;

    /**
     * Both lists are checked with contains against String.valueOf of a 1-based month, so their
     * elements must be decimal month strings.
     */
    public final List longMonths;
    public final List shortMonths;

    public DateAdjustListener(TimeView view,List longMonths,List shortMonths,int type) {
        this.type = type;
        this.view = view;
        this.longMonths = longMonths;
        this.shortMonths = shortMonths;
    }

    @Override
    public void onValueChanged(int newValue) {
        switch (type) {
            case 0:
                // The year is the wheel position plus startYear; the month is the month wheel's
                // position plus one.
                view.year = newValue + view.startYear;
                if (longMonths.contains(String.valueOf(view.monthWheel.getCurrentItem() + 1))) {
                    view.dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
                } else if (shortMonths.contains(String.valueOf(view.monthWheel.getCurrentItem() + 1))) {
                    view.dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
                } else {
                    // 判断是不是闰年情况
                    if ((view.year % 4 == 0 && view.year % 100 != 0) || view.year % 400 == 0) {
                        // Leap years follow the Gregorian rule: 2024 and 2000 get 29 days, 1900
                        // gets 28.
                        view.dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
                    } else {
                        // A day of 29 or more is clipped to 28, the wheel moves to position 27,
                        // and the old day is kept in newDay.
                        if (view.day >= 29) {
                            view.newDay = view.day;
                            view.day = 28;
                            view.dayWheel.setCurrentItem(27);
                        }
                        view.dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
                    }
                }
                view.timeStr = view.formatByType(view.isShowType);
                if (view.callback != null) {
                    view.callback.onTimeChanged(view.timeStr);
                }
                break;
            default:
                // month is 1-based only while the lists are checked, and becomes 0-based again
                // before formatting.
                view.month = newValue + 1;
                if (longMonths.contains(String.valueOf(view.month))) {
                    view.dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
                    // newDay holds a day clipped by an earlier shorter month; a 31-day month
                    // restores it and moves the wheel to that same day.
                    if (view.newDay > 0) {
                        view.day = view.newDay;
                        view.dayWheel.setCurrentItem(view.newDay - 1);
                    }
                    view.newDay = 0;
                } else if (shortMonths.contains(String.valueOf(view.month))) {
                    // Example: day 31 and a switch to a 30-day month sets newDay to 31 and day to
                    // 30; picking a 31-day month next restores day 31.
                    if (view.day >= 31) {
                        view.newDay = view.day;
                        view.day = 30;
                        view.dayWheel.setCurrentItem(29);
                    }
                    view.dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
                } else {
                    if ((view.yearWheel.getCurrentItem() + view.startYear) % 4 == 0 && (view.yearWheel.getCurrentItem() + view.startYear) % 100 != 0 || (view.yearWheel.getCurrentItem() + view.startYear) % 400 == 0) {
                        if (view.day >= 30) {
                            view.newDay = view.day;
                            view.day = 29;
                            view.dayWheel.setCurrentItem(28);
                        }
                        view.dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
                    } else {
                        if (view.day >= 29) {
                            view.newDay = view.day;
                            view.day = 28;
                            view.dayWheel.setCurrentItem(27);
                        }
                        view.dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
                    }
                }
                view.month = view.month - 1;
                view.timeStr = view.formatByType(view.isShowType);
                if (view.callback != null) {
                    view.callback.onTimeChanged(view.timeStr);
                }
        }
    }
}
