/*
 * Names and prepares threads that a wrapped factory builds. Each runnable is wrapped in a
 * ReportSendTask that also receives this factory, and the resulting thread is named
 * glide-<prefix>-thread-<n>.
 */
package app.threading;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.tasks.ReportSendTask;

public final class NamedThreadFactory
        extends java.lang.Object
        implements ThreadFactory {
    public final AtomicInteger threadCounter;
    public final ThreadFactory delegateFactory;
    public final String namePrefix;
    public final UncaughtThrowableStrategy uncaughtThrowableStrategy;
    public final boolean daemon;


    public NamedThreadFactory(ConfiguredThreadFactory threadfactory, String s, LogThrowableStrategy uncaughtthrowablestrategy, boolean flag)
    {
        threadCounter = new AtomicInteger();
        delegateFactory = threadfactory;
        namePrefix = s;
        uncaughtThrowableStrategy = uncaughtthrowablestrategy;
        daemon = flag;
    }

    public final Thread newThread(Runnable runnable)
    {
        // The task gets this factory, so its strategy and daemon fields are reachable from the
        // running thread.
        ReportSendTask reportsendtask = new ReportSendTask(1, this, runnable);
        Thread thread = delegateFactory.newThread(reportsendtask);
        // getAndIncrement numbers threads from 0 without races; for example, prefix "source" gives
        // glide-source-thread-0, then glide-source-thread-1.
        thread.setName((new StringBuilder("glide-")).append(namePrefix).append("-thread-").append(threadCounter.getAndIncrement()).toString());
        return thread;
    }
}
