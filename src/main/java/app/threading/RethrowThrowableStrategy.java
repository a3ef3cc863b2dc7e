/*
 * Strategy that rethrows any throwable as the cause of an unchecked RuntimeException.
 */
package app.threading;

public final class RethrowThrowableStrategy
        extends java.lang.Object
        implements UncaughtThrowableStrategy {
    public final void handle(Throwable throwable)
    {
        throw new RuntimeException("Request threw uncaught throwable", throwable);
    }
}
