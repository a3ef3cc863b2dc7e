/*
 * Hands WebView downloads to whichever app can open the URL instead of downloading them inside the
 * app.
 */
package app.callback3;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.draletia.yiquantong.business.widget.DisplayWebView;

public final class WebDownloadListener implements DownloadListener {
    public final DisplayWebView webView;

    public WebDownloadListener( DisplayWebView webView) {
        this.webView = webView;
    }

    /**
     * 处理方式为直接在外部浏览器下载
     */
    @Override
    public void onDownloadStart(final String url, String str, String str2, String str3, long j) {
        DisplayWebView displayWebView = this.webView;
        // Only the URL is used and the other download details are ignored; startActivity throws
        // ActivityNotFoundException when no app handles the intent.
        Intent intent = new Intent("android.intent.action.VIEW");
        Uri parse = Uri.parse(url);
        intent.addCategory("android.intent.category.BROWSABLE");
        intent.setData(parse);
        displayWebView.getContext().startActivity(intent);
    }
}
