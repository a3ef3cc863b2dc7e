package app.format;

import formatting.ValueContext;

public abstract class NumberFormatter {
    /**
     * The context is ignored, so subclasses that override only format apply here too.
     */
    public String formatFor(float f, ValueContext valueContext) {
        return format(f);
    }

    public String format(float f) {
        return String.valueOf(f);
    }
}
