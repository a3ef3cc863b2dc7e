/*
 * Receives the outcome of a DownloadUtil download from FileDownloadCallback.
 */
package app.network;

/**
 * 文件下载结果回调，在主线程调用
 */
public interface DownloadListener2 {
    void onDownloadSuccess(String path);

    void onProgress();

    void onDownloadFailed(String message);
}
