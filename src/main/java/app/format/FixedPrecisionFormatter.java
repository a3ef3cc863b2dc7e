/*
 * Formats floats with thousands grouping and a fixed number of fraction digits, chosen once at
 * construction through a DecimalFormat built from that count.
 */
package app.format;

import java.text.DecimalFormat;

public final class FixedPrecisionFormatter extends NumberFormatter {
    public final int decimals;
    public final DecimalFormat formatter;

    public FixedPrecisionFormatter(int decimals) {
        this.decimals = decimals;
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < decimals; i++) {
            if (i == 0) {
                buffer.append(".");
            }
            buffer.append("0");
        }
        // For decimals 2 the pattern is ###,###,###,##0.00, so 1234.5 prints as 1,234.50; zero or
        // a negative count adds no fraction part, and values round to integers.
        this.formatter = new DecimalFormat("###,###,###,##0" + buffer.toString());
    }

    @Override // NumberFormatter
    public final String format(float value) {
        return this.formatter.format(value);
    }
}
