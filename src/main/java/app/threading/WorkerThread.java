/*
 * One Thread subclass with three behaviours picked by the constructor. Mode 0 lowers its priority
 * and then runs the runnable, mode 1 runs it and swallows any throwable, and mode 2 is a daemon
 * that runs the owner's transfer. Only mode 2 changes start, which then blocks until runTransfer
 * has returned.
 */
package app.threading;

import app.datatransfer.TransferOwner;
import app.telemetry.MainMenuSubscriber;

public final class WorkerThread
        extends java.lang.Thread {
    public final Object owner;
    public final int mode;

    private void runTransferLoop() {
        // The new thread can enter this monitor only after the starter is inside wait, so
        // notifyAll cannot fire before anyone waits. The finally block wakes the starter even if
        // runTransfer throws.
        synchronized (this) {
            try {
                ((TransferOwner) owner).runTransfer();
            } finally {
                notifyAll();
            }
        }
        ((TransferOwner) owner).finishTransfer();
    }

    // Starts the thread and waits until it has signalled readiness.
    private void startAndWait() {
        synchronized (this) {
            super.start();
            try {
                wait();
            } catch (InterruptedException e) {
                // An interrupt while waiting surfaces as an unchecked exception from start.
                throw new RuntimeException(e);
            }
        }
    }

    public WorkerThread(TransferOwner transferowner) {
        super("AWT-DataTransferThread");
        mode = 2;
        setDaemon(true);
        owner = transferowner;
    }

    public WorkerThread(MainMenuSubscriber mainmenusubscriber, Runnable runnable, String s) {
        super(runnable, s);
        mode = 1;
        owner = mainmenusubscriber;
    }

    public WorkerThread(ConfiguredThreadFactory configuredthreadfactory, Runnable runnable) {
        super(runnable);
        mode = 0;
        owner = configuredthreadfactory;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // 9 is a lower priority than the default of 0.
                android.os.Process.setThreadPriority(9);
                super.run();
                return;

            case 1:
                try {
                    super.run();
                } catch (Throwable throwable) {
                }
                return;

            default:
                runTransferLoop();
                return;
        }
    }

    @Override
    public final void start() {
        switch (mode) {
            default:
                super.start();
                break;

            case 2:
                startAndWait();
                break;
        }
    }
}
