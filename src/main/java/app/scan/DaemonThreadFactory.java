/*
 * Creates threads marked as daemon, so the threads it makes do not keep the JVM running once all
 * non-daemon threads end; the constructor's int argument is neither stored nor read.
 */
package app.scan;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    public DaemonThreadFactory(int i) {
        this();
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    }

    private DaemonThreadFactory() {
    }
}
