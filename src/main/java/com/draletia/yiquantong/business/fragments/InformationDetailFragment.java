/*
 * Shows an article in a DisplayWebView. newInstance packs the title, url and content into the
 * arguments, the toolbar reads the title, and initUI loads the URL when one is given, otherwise
 * the inline HTML content.
 */
package com.draletia.yiquantong.business.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.draletia.yiquantong.R;
import app.bridge.ActionDispatcher;
import helper.BundleUtil;
import com.draletia.yiquantong.business.widget.DisplayWebView;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;

/**
 * 资讯全文界面
 */
public class InformationDetailFragment extends ToolBarCompatFragment {



    public static InformationDetailFragment newInstance(String title,String url, String content) {
        Bundle args = BundleUtil.create("title",title,"content", content);
        args.putString("url",url);
        InformationDetailFragment fragment = new InformationDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final String getToolbarTitle() {
        Bundle bundle = getArguments();
        if(bundle!=null){
            // When arguments are present, the stored title is returned even if it is null; the
            // fixed fallback applies only when no arguments were set.
            return bundle.getString("title");
        }
        return "资讯详情";
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String content = bundle.getString("content");
            String url = bundle.getString("url");
            View view = getContent();

            // A non-empty url takes precedence over content. When both are empty nothing is
            // loaded, but the callback is still set. If the content view is not a DisplayWebView,
            // nothing is loaded and no callback is set.
            if (view instanceof DisplayWebView) {
                if (TextUtils.isEmpty(url)) {
                    if (!TextUtils.isEmpty(content)) {
                        ((DisplayWebView) view).loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                    }
                } else {
                    ((DisplayWebView) view).loadUrl(url);
                }
                ((DisplayWebView) view).setCallback(new ActionDispatcher(this, 24));
            }
        }
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_h5;
    }
}
