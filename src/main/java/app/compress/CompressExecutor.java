package app.compress;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.event.BindDocumentWinState;

import java.io.File;
import java.util.ArrayList;

/**
 * Runs one compression: holds the builder's sources and its listener, and compresses a source
 * when asked, reporting start and outcome to the listener on the main thread.
 */
public final class CompressExecutor {
    public final CompressBuilder builder;
    public final ArrayList tasks;
    public final BindDocumentWinState callback;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public CompressExecutor(CompressBuilder builder) {
        this.builder = builder;
        this.tasks = builder.items;
        this.callback = (BindDocumentWinState) builder.callback;
    }

    /**
     * Compresses one source; meant for a worker thread (CompressEngine hands each task to
     * CompressRunnable on AsyncTask.SERIAL_EXECUTOR).
     */
    public final void run(Context context, CompressTask task) {
        if (callback != null) {
            handler.post(callback::onStart);
        }
        String source = task.getPath();
        try {
            File result = builder.compress(task);
            if (callback != null) {
                handler.post(() -> callback.onSuccess(source, result));
            }
        } catch (Exception e) {
            if (callback != null) {
                handler.post(() -> callback.onError(source, e));
            }
        }
    }
}
