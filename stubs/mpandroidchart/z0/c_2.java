// Stand-in for MPAndroidChart (not served): formatter.ValueFormatter under its scrambled name
// z0.c_2. The project's own copy of that class is app.format.NumberFormatter, which axes take as
// their formatter, so this one extends it and gives its label as b(value).
package z0;

import app.format.NumberFormatter;

/** Turns a chart value into its label. */
public abstract class c_2 extends NumberFormatter {
    /** The label of a value. */
    public String b(float value) {
        return super.format(value);
    }

    @Override
    public String format(float value) {
        return b(value);
    }
}
