/*
 * Formats floats with grouping and a fixed count of fraction digits, like a fixed-precision
 * formatter, but the count can be changed after construction.
 */
package app.format;

import java.text.DecimalFormat;

public final class PatternFormatter extends NumberFormatter {
    public DecimalFormat formatter;

    public PatternFormatter(int decimals) {
        setDecimals(decimals);
    }

    /**
     * Replaces the whole formatter rather than adjusting it, so a value of 3 yields
     * ###,###,###,##0.000 and the next format call uses that pattern.
     */
    public final void setDecimals(int decimals) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < decimals; i++) {
            if (i == 0) {
                buffer.append(".");
            }
            buffer.append("0");
        }
        this.formatter = new DecimalFormat("###,###,###,##0" + buffer.toString());
    }

    @Override // NumberFormatter
    public final String format(float value) {
        return this.formatter.format(value);
    }
}
