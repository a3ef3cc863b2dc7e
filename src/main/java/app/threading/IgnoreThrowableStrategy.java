/*
 * Strategy that silently discards every throwable passed to handle.
 */
package app.threading;

public final class IgnoreThrowableStrategy
        extends java.lang.Object
        implements UncaughtThrowableStrategy {
    public final void handle(Throwable throwable)
    {
    }
}
