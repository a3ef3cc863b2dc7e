/*
 * Turns a chart x index into a year.month label, counted from six months before the current month.
 */
package app.client.ui;

import java.util.Calendar;
import java.util.Locale;

import app.format.NumberFormatter;

public final class MonthAxisFormatter extends NumberFormatter {
    private MonthAxisFormatter() {
    }

    public MonthAxisFormatter(int mode) {
        this();
    }

    @Override
    public String format(float value) {
        Calendar calendar = Calendar.getInstance();
        final int currentYear = calendar.get(Calendar.YEAR);
        final int currentMonth = calendar.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based. For May (4): a value of 3 gives 1, so the label is the
        // current year with .01. A value of 2 gives 0, which is not above 0, so the label is the
        // previous year with .12.
        int monthsDiff = currentMonth - 6;
        monthsDiff += (int) value;
        if (monthsDiff > 0) {
            return String.format("%1$s.%2$s", currentYear, String.format(Locale.getDefault(), "%02d", monthsDiff));
        } else {
            return String.format("%1$s.%2$s", currentYear - 1, String.format(Locale.getDefault(), "%02d", monthsDiff + 12));
        }
    }
}
