/*
 * Formats chart numbers as whole values with thousands grouping in the default locale's symbols.
 * formatFor looks at the value's context: values on an XAxis, and values of zero or below, get the
 * plain number, while positive values elsewhere get the suffix appended. The mode picks the
 * suffix, and each mode sets it to an empty string.
 */
package app.client.ui;

import java.text.DecimalFormat;

import app.format.NumberFormatter;
import formatting.ValueContext;
import x0.XAxis;

public final class NumberValueFormatter extends NumberFormatter {
    public final DecimalFormat decimalFormat;
    public final String suffix;
    public final int mode;

    public NumberValueFormatter(int mode) {
        // The pattern has no fraction digits, so values are rounded half-even: 0.4 becomes 0 and
        // 1234567.8 becomes 1,234,568.
        decimalFormat = new DecimalFormat("###,###,###,##0");
        this.mode = mode;
        switch (this.mode) {
            case 1:
                suffix = "";
                break;
            case 2:
                suffix = "";
                break;
            case 0:
            default:
                suffix = "";
                break;
        }
    }

    @Override
    public String formatFor(float value, ValueContext context) {
        DecimalFormat format = decimalFormat;
        String suffix = this.suffix;
        switch (mode) {
            case 1:
                // The branches for modes 0, 1 and 2 are identical, so mode changes nothing here.
                return (context instanceof XAxis) ? format.format(value) : (value > 0F ? (format.format(value) + suffix) : format.format(value));
            case 2:
                return (context instanceof XAxis) ? format.format(value) : (value > 0F ? (format.format(value) + suffix) : format.format(value));
            case 0:
            default:
                return (context instanceof XAxis) ? format.format(value) : (value > 0F ? (format.format(value) + suffix) : format.format(value));
        }
    }

    @Override
    public String format(float value) {
        // Unlike formatFor, this method appends the suffix regardless of sign or axis.
        DecimalFormat format = decimalFormat;
        String suffix = this.suffix;
        switch (mode) {
            case 1:
                return format.format(value) + suffix;
            case 2:
                return format.format(value) + suffix;
            case 0:
            default:
                return format.format(value) + suffix;
        }
    }
}
