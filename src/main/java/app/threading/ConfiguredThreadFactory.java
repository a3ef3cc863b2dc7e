/*
 * Thread factory whose threads are mode-0 WorkerThreads, which lower their own priority before
 * running the given runnable.
 */
package app.threading;

import java.util.concurrent.ThreadFactory;

public final class ConfiguredThreadFactory
        extends java.lang.Object
        implements ThreadFactory {
    public ConfiguredThreadFactory(int i)
    {
        this();
    }

    private ConfiguredThreadFactory()
    {
    }

    public final Thread newThread(Runnable runnable)
    {
        return new WorkerThread(this, runnable);
    }
}
