/*
 * Wraps a ThreadPoolExecutor behind the plain ExecutorService interface and forwards every call to
 * it unchanged, adding no behaviour. Lifecycle, queueing and results all belong to the wrapped
 * pool, so shutting down this object shuts down that pool.
 */
package app.threading;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService
        extends java.lang.Object
        implements ExecutorService {
    public static final long KEEP_ALIVE_MILLIS;
    public static volatile int threadCount;
    /**
     * Typed as ExecutorService, so code using this class sees only the interface's methods.
     */
    public final ExecutorService delegate;

    public DelegatingExecutorService(ThreadPoolExecutor threadpoolexecutor)
    {
        delegate = threadpoolexecutor;
    }

    public final boolean awaitTermination(long l, TimeUnit timeunit)
            throws InterruptedException
    {
        return delegate.awaitTermination(l, timeunit);
    }

    public final void execute(Runnable runnable)
    {
        delegate.execute(runnable);
    }

    public final List invokeAll(Collection collection)
            throws InterruptedException
    {
        // Blocks until every task completes; the timed overload below cancels tasks still
        // unfinished at the timeout.
        return delegate.invokeAll(collection);
    }

    public final List invokeAll(Collection collection, long l, TimeUnit timeunit)
            throws InterruptedException
    {
        return delegate.invokeAll(collection, l, timeunit);
    }

    public final Object invokeAny(Collection collection)
            throws InterruptedException, ExecutionException
    {
        // Returns one successful result and cancels the rest, throwing ExecutionException if none
        // succeeds.
        return delegate.invokeAny(collection);
    }

    public final Object invokeAny(Collection collection, long l, TimeUnit timeunit)
            throws InterruptedException, ExecutionException, TimeoutException
    {
        return delegate.invokeAny(collection, l, timeunit);
    }

    public final boolean isShutdown()
    {
        return delegate.isShutdown();
    }

    public final boolean isTerminated()
    {
        return delegate.isTerminated();
    }

    public final void shutdown()
    {
        delegate.shutdown();
    }

    public final List shutdownNow()
    {
        // Attempts to stop running tasks and returns the queued tasks that never started.
        return delegate.shutdownNow();
    }

    public final Future submit(Runnable runnable)
    {
        return delegate.submit(runnable);
    }

    public final Future submit(Runnable runnable, Object obj)
    {
        // The returned Future yields obj once the runnable completes.
        return delegate.submit(runnable, obj);
    }

    public final Future submit(Callable callable)
    {
        return delegate.submit(callable);
    }

    public final String toString()
    {
        // Delegates so that logs show the pool's own description.
        return delegate.toString();
    }

    static
    {
        // 10 seconds expressed as 10000 milliseconds.
        KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(10L);
    }
}
