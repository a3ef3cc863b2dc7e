// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served): the handler
// of exceptions that fragment transactions raise while debug mode is off.
package me.yokeyword.fragmentation.helper;

public interface ExceptionHandler {
    void onException(Exception e);
}
