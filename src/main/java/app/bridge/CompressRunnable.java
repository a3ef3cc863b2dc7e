package app.bridge;

import android.content.Context;

import app.compress.CompressExecutor;
import app.compress.CompressTask;

/**
 * A step handed to an executor. Kind 3 (CompressEngine): compresses one picture through the
 * engine's CompressExecutor, on the thread that runs it.
 */
public final class CompressRunnable implements Runnable {
    public final Object owner;
    public final Context context;
    public final Object item;
    public final int kind;

    public CompressRunnable(Object owner, Context context, Object item, int kind) {
        this.owner = owner;
        this.context = context;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                ((CompressExecutor) owner).run(context, (CompressTask) item);
                return;
        }
    }
}
