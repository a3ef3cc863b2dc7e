// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served): its builder of
// the global settings, under the scrambled name the app's code uses.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.helper.ExceptionHandler;

public class c_2 {
    /** Debug mode: when true, a failed transaction throws instead of going to the handler. */
    public boolean a;
    /** How the fragment stack is shown in debug builds (the stand-in shows none). */
    public int b;
    /** Receives the exceptions of failed transactions when debug mode is off. */
    public ExceptionHandler c;
}
