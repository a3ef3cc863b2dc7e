/*
 * Starts an asynchronous OkHttp GET for a url through one shared client. Saving the body and
 * reporting the result are left to FileDownloadCallback.
 */
package app.network;

import androidx.fragment.app.Fragment;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 文件下载：把 url 的内容存到目录下，文件名取 url 最后一段
 */
public final class DownloadUtil {
    private static DownloadUtil instance;

    public final OkHttpClient client = new OkHttpClient();

    public static DownloadUtil getInstance() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    /**
     * 从下载链接中解析出文件名
     */
    public static String getFileName(String url) {
        // For example, a/b/report.pdf gives report.pdf. A url with no slash comes back whole,
        // because lastIndexOf returns -1 and -1 + 1 is 0.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * @param fragment 发起下载的页面
     * @param url      下载连接
     * @param saveDir  储存下载文件的目录
     * @param listener 下载监听
     */
    public void download(Fragment fragment, String url, String saveDir, DownloadListener2 listener) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new FileDownloadCallback(this, listener, saveDir, url));
    }
}
