/*
 * OkHttp calls onFailure or onResponse on its own thread. onResponse streams the body to disk in 2
 * KB chunks. Every listener call (progress, success and failure) is posted to the main looper
 * through one Handler.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Writes a download response to saveDir/name-of-url and reports the result on the main thread.
 */
public final class FileDownloadCallback implements Callback {
    public final DownloadUtil downloadUtil;
    public final DownloadListener2 listener;
    public final String saveDir;
    public final String url;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FileDownloadCallback(DownloadUtil downloadUtil, DownloadListener2 listener, String saveDir, String url) {
        this.downloadUtil = downloadUtil;
        this.listener = listener;
        this.saveDir = saveDir;
        this.url = url;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        fail(e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) {
        ResponseBody body = response.body();
        // A non-2xx status or a missing body is reported as 下载失败. The response is closed first,
        // because nothing else will read it.
        if (!response.isSuccessful() || body == null) {
            response.close();
            fail("下载失败");
            return;
        }
        File dir = new File(saveDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, DownloadUtil.getFileName(url));
        // onProgress fires once, before copying begins, and not once per chunk.
        mainHandler.post(listener::onProgress);
        byte[] buf = new byte[2048];
        try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
        } catch (IOException e) {
            // The partly written file is deleted, so a failed copy leaves no file under the url's
            // name.
            file.delete();
            fail(e.getMessage());
            return;
        } finally {
            // The finally block closes the response whether the copy succeeded or failed.
            response.close();
        }
        final String path = file.getAbsolutePath();
        mainHandler.post(() -> listener.onDownloadSuccess(path));
    }

    private void fail(final String message) {
        mainHandler.post(() -> listener.onDownloadFailed(message));
    }
}
