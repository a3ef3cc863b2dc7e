/*
 * Background task that enqueues its HTTP job while holding the main Looper's monitor. When
 * notifyUi is set, it then collects an ANR trace using the reporter's context. Any throwable is
 * caught and printed, so run never throws.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

public final class MainThreadTask extends BaseTask {
    public final ErrorReporter task;
    public final HttpJob callback;
    public final boolean notifyUi;

    public MainThreadTask(ErrorReporter errorReporter, HttpJob httpJob, boolean notifyUi) {
        this.task = errorReporter;
        this.callback = httpJob;
        this.notifyUi = notifyUi;
    }

    @Override
    public final void run() {
        try {
            Looper mainLooper = Looper.getMainLooper();
            // Locking the main Looper object serializes this enqueue with other code that locks
            // the same object. It does not move the call onto the main thread.
            synchronized (mainLooper) {
                TaskQueue.enqueue(callback);
            }
            if (notifyUi) {
                Context ctx = task.context;
                AnrReporter.collectAnrTrace(ctx);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
