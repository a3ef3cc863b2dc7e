/*
 * Hooks the picture selector's compression step. Each incoming source is wrapped as a CompressItem
 * that records its kind and position. The builder then gets quality, config and a result callback,
 * and a CompressExecutor turns the items into tasks. Each task runs on AsyncTask.SERIAL_EXECUTOR,
 * so compressions happen one after another. When the executor yields no tasks, the caller's
 * listener is called once directly with an empty key and a null value, so the caller still gets a
 * callback.
 */
package app.util;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import app.bridge.CompressRunnable;
import app.compress.CompressBuilder;
import app.compress.CompressExecutor;
import app.compress.CompressItem;
import app.compress.CompressTask;
import app.event.BindDocumentWinState;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class CompressEngine implements CompressFileEngine {
    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        CompressBuilder compressBuilder = new CompressBuilder(context);
        // Starts at -1 so the pre-increment gives the first item index 0; the index stored in each
        // item keeps the input order.
        int index = -1;
        Iterator sourceIterator = source.iterator();

        while (sourceIterator.hasNext()) {
            Object path = sourceIterator.next();
            ++index;
            // The last constructor argument tags the source kind: 1 for a String path, 0 for a
            // File, 2 for a Uri.
            if (path instanceof String) {
                String sourcePath = (String) path;
                compressBuilder.items.add(new CompressItem(compressBuilder, sourcePath, index, 1));
            } else if (path instanceof File) {
                File sourceFile = (File) path;
                compressBuilder.items.add(new CompressItem(compressBuilder, sourceFile, index, 0));
            } else {
                // Anything that is not a String, File or Uri stops the whole call with
                // IllegalArgumentException before any task is queued.
                if (!(path instanceof Uri)) {
                    throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap");
                }

                Uri sourceUri = (Uri) path;
                compressBuilder.items.add(new CompressItem(compressBuilder, sourceUri, index, 2));
            }
        }

        compressBuilder.quality = 100;
        compressBuilder.config = new com.google.android.exoplayer2.metadata.id3.a_2(28);
        // The empty-task branch below reads the listener back through executor.callback.handler.
        compressBuilder.callback = new BindDocumentWinState(this, call,12);
        CompressExecutor executor = new CompressExecutor(compressBuilder);
        ArrayList tasks = executor.tasks;
        if (tasks != null && tasks.size() != 0) {
            Iterator iterator = executor.tasks.iterator();

            while (iterator.hasNext()) {
                CompressTask task = (CompressTask) iterator.next();
                AsyncTask.SERIAL_EXECUTOR.execute(new CompressRunnable(executor, compressBuilder.context, task,3));
                // Removing each task right after queuing it empties executor.tasks as the loop
                // goes.
                iterator.remove();
            }
        } else {
            BindDocumentWinState callback = executor.callback;
            if (callback != null) {
                OnKeyValueResultCallbackListener innerListener = (OnKeyValueResultCallbackListener) callback.handler;
                if (innerListener != null) {
                    innerListener.onCallback("", (String) null);
                }
            }
        }
    }
}
