/*
 * Chart axis formatter that turns an axis index into a year.month label, counted from six months
 * before the current calendar month.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import java.util.Calendar;
import java.util.Locale;

public final class MonthAxisFormatter extends z0.c_2 {
    private MonthAxisFormatter() {
    }

    @Override
    public final String b(float f) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based: in July it is 6, so f = 0 gives 0 and prints the previous
        // year with 12, while f = 3 gives 3 and prints this year with 03.
        int month = calendar.get(Calendar.MONTH) - 6 + (int) f;
        if (month <= 0) {
            return String.format("%1$s.%2$s", Integer.valueOf(year - 1), String.format(Locale.getDefault(), "%02d", Integer.valueOf(month + 12)));
        }
        return String.format("%1$s.%2$s", Integer.valueOf(year), String.format(Locale.getDefault(), "%02d", Integer.valueOf(month)));
    }

    public MonthAxisFormatter(int i) {
        this();
    }
}
