/*
 * WebViewClient that keeps the WebView on the page it was given, holding an owner reference.
 */
package com.draletia.yiquantong.business.fragments;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class NoNavigationWebViewClient extends WebViewClient {
    public final Object owner;

    // Blocks every navigation inside the WebView.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true tells WebView the app handled the URL, so no load happens.
        return true;
    }

    public NoNavigationWebViewClient(Object object, int n) {
        super();
        this.owner = object;
    }
}
