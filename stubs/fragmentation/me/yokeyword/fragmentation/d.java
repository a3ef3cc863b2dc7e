// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served): the global
// settings holder, under the scrambled name the app's code uses.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.helper.ExceptionHandler;

public class d {
    /** The settings in force; the application sets it once at start. */
    public static volatile d c;

    public final boolean a;
    public final int b;
    public final ExceptionHandler e;

    public d(c_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.e = builder.c;
    }

    /** Hands a failed transaction's exception to the handler, or throws it in debug mode. */
    static void handle(RuntimeException exception) {
        d settings = c;
        if (settings == null || settings.a || settings.e == null) {
            throw exception;
        }
        settings.e.onException(exception);
    }
}
