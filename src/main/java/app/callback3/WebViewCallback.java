/*
 * Receives page start and finish events and decides whether a WebView URL load is overridden.
 */
package app.callback3;

import android.webkit.WebView;

public interface WebViewCallback {
    void onPageFinished();

    void onPageStarted();

    boolean shouldOverrideUrlLoading(WebView webView, String str);
}
