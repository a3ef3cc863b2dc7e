/*
 * Forwards page events from a DisplayWebView to its optional WebViewCallback and falls back to the
 * WebViewClient defaults when no callback is set. A finished page gets a measure pass before the
 * callback is notified. Each intercepted resource request reports a page start, and URL overriding
 * is left to the callback.
 */
package app.callback3;

import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.draletia.yiquantong.business.widget.DisplayWebView;

/**
 * WebViewClient 接管 WebView 的事件处理
 */
public final class DisplayWebViewClient extends WebViewClient {
    public final DisplayWebView webView;

    public DisplayWebViewClient(DisplayWebView displayWebView) {
        this.webView = displayWebView;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // Measuring with UNSPECIFIED on both axes lets the view compute its full content size with
        // no parent limit before the callback hears that the page finished.
        webView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        WebViewCallback webViewCallback = this.webView.callback;
        if (webViewCallback != null) {
            webViewCallback.onPageFinished();
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        WebViewCallback webViewCallback = this.webView.callback;
        if (webViewCallback != null) {
            // This runs for each resource the page requests, so onPageStarted can fire many times
            // for one page; returning null lets the WebView fetch the resource itself.
            webViewCallback.onPageStarted();
            return null;
        }
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        WebViewCallback webViewCallback = this.webView.callback;
        if (webViewCallback != null) {
            webViewCallback.onPageStarted();
            return null;
        }
        return super.shouldInterceptRequest(webView, str);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        WebViewCallback webViewCallback = this.webView.callback;
        if (webViewCallback != null) {
            return webViewCallback.shouldOverrideUrlLoading(webView, str);
        }
        return super.shouldOverrideUrlLoading(webView, str);
    }
}
