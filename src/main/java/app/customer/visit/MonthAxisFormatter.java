/*
 * Turns a chart x value into a year.month label, counting from six months before the current
 * month.
 */
package app.customer.visit;

import java.util.Calendar;
import java.util.Locale;

import app.format.NumberFormatter;

public final class MonthAxisFormatter extends NumberFormatter {
    private MonthAxisFormatter() {
    }

    /**
     * The variant argument is ignored.
     */
    public MonthAxisFormatter(int variant) {
        this();
    }

    @Override
    public String format(float value) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);

        // Calendar.MONTH is zero-based, so in March month is 2. A value of 3 then gives -1, which
        // goes to the else branch and becomes month 11 of the previous year. A result of 0 becomes
        // month 12 of the previous year.
        int result = month - 6 + (int) value;
        if (result > 0) {
            return String.format("%1$s.%2$s", year, String.format(Locale.getDefault(), "%02d", result));
        } else {
            // Wrap into the previous year's months
            return String.format("%1$s.%2$s", year - 1, String.format(Locale.getDefault(), "%02d", result + 12));
        }
    }
}
