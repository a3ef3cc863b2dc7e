/*
 * WebView for showing pages and HTML fragments with JavaScript on, zoom off and a transparent
 * background. Every constructor passes its Context through getFixedContext and then applies
 * initSettings, which also installs a WebDownloadListener and a DisplayWebViewClient built with
 * this view. loadDataWithBaseURL wraps bare fragments in a minimal HTML page with a viewport tag.
 * onScrollChanged pulls an agreement binding out of the scroll callback and enables its agree
 * button once the page bottom is reached.
 */
package com.draletia.yiquantong.business.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.core.state.a_2;

import com.draletia.yiquantong.business.fragments.AgreementFragment;
import com.draletia.yiquantong.databinding.FragmentAgreementBinding;

import helper.BundleUtil;
import app.callback3.DisplayWebViewClient;
import app.callback3.WebDownloadListener;
import app.callback3.WebViewCallback;
import app.callback3.WebViewScrollCallback;

/**
 * 展示页面的WebView
 *
 */
public class DisplayWebView extends WebView {
    
    public static final int DEFAULT_FLAG = 0;
    
    public DisplayWebView(Context context) {
        super(getFixedContext(context));
        initSettings();
    }
    
    public DisplayWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
        initSettings();
    }
    
    @SuppressLint("SetJavaScriptEnabled")
    public DisplayWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
        initSettings();
    }
    
    /**
     * Below API 23 (Build.VERSION_CODES.M) the WebView gets a context created from an empty
     * Configuration. From API 23 on, the given context is used as is.
     */
    public static Context getFixedContext(Context context) {
        Context cloneContext = context;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            cloneContext = context.createConfigurationContext(new Configuration());
        }
        return cloneContext;
    }
    
    public final void initSettings() {
        // 0 is a fully transparent color, so the parent's background shows through.
        setBackgroundColor(0); // 背景颜色
        WebSettings settings = getSettings();
        // 混合内容按兼容模式加载
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setBlockNetworkImage(false);// 解决图片不显示
        settings.setJavaScriptEnabled(true); // 支持js
        settings.setUseWideViewPort(true);  // 自适应屏幕宽度
        settings.setBuiltInZoomControls(false); // 设置内置的缩放控件
        settings.setSupportZoom(false); // 不支持缩放
        settings.setDisplayZoomControls(false); // 隐藏缩放控件
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // 缩放至屏幕大小,可完整显示页面的全部内容
        settings.setLoadWithOverviewMode(true);
        setDownloadListener(new WebDownloadListener(this));
        // 传入自定义客户端
        setWebViewClient(new DisplayWebViewClient(this));
    }
    
    @Override
    public void loadDataWithBaseURL(@Nullable String baseUrl, String data, @Nullable String mimeType,
                                    @Nullable String encoding,
                                    @Nullable String historyUrl) {
        // Null or empty content is dropped without loading anything.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // The test is a case-sensitive prefix match, so content that starts with a doctype, with
        // whitespace or with <HTML> is wrapped as well.
        if (data.startsWith("<html>")) {
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        } else {
            // A fragment gets a head whose viewport tag sets the device width and a scale of 1.0,
            // bounded between 0.5 and 2.0.
            data =
            BundleUtil.concat("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\"/></head><body>", data, "</body></html>");
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }
    
    public WebViewCallback callback;
    
    public void setCallback(WebViewCallback callback) {
        this.callback = callback;
    }
    
    public WebViewScrollCallback scrollCallback;
    
    public void setScrollCallback(WebViewScrollCallback scrollCallback) {
        this.scrollCallback = scrollCallback;
    }
    
    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollCallback != null) {
            // Casts the callback to a_2 and reads its b_3 field as a FragmentAgreementBinding. Any
            // other callback type throws ClassCastException during scrolling.
            FragmentAgreementBinding binding = (FragmentAgreementBinding) ((a_2) scrollCallback).b_3;
            int flag = AgreementFragment.DEFAULT_FLAG;
            float contentHeight = binding.webView.getContentHeight();
            DisplayWebView webView = binding.webView;
            // getContentHeight is in CSS pixels, so it is multiplied by the scale to give view
            // pixels.
            float scaledHeight = webView.getScale() * contentHeight;
            int height = webView.getHeight();
            // 滚动到底部后启用按钮
            if (scaledHeight - (webView.getScrollY() + height) <= 0.0F) {
                // For example, content of 2000 at scale 1.5 gives 3000, and with a height of 800
                // the button is enabled once scrollY reaches 2200. Nothing here disables it again,
                // so it stays enabled after scrolling back up.
                binding.btnAgree.setEnabled(true);
            }
        }
    }
    
}
