package app.threading;

import android.util.Log;

public final class LogThrowableStrategy
        extends java.lang.Object
        implements UncaughtThrowableStrategy {
    /**
     * Logs the throwable as an error when error logging is enabled for the tag; it is not rethrown.
     */
    public final void handle(Throwable throwable)
    {
        if (throwable != null && Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
        }
    }
}
