/*
 * Toolbar screen that shows a web page or HTML in a DisplayWebView supplied as its content. There
 * are two ways to create it: newInstanceByAgreement passes an agreement type that is fetched from
 * the server, and newInstance passes a title, URL and toolbar flag. In initUI the agreement path
 * takes priority and returns early; otherwise the toolbar is shown or hidden and the URL is
 * loaded.
 */
package com.draletia.yiquantong.business.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.widget.DisplayWebView;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import helper.BundleUtil;
import io.reactivex.Observable;
import app.event.BindDocumentWinState;

public class H5Fragment extends ToolBarCompatFragment {

    public String jumpUrl;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_h5;
    }

    /**
     * No needTitle is stored here, but the agreement branch returns before that flag would be
     * read.
     */
    public static H5Fragment newInstanceByAgreement(String title, String agreementType){
        Bundle bundle = BundleUtil.bundleOf("title", title, "agreementType", agreementType);
        H5Fragment h5Fragment = new H5Fragment();
        h5Fragment.setArguments(bundle);
        return h5Fragment;
    }

    public static H5Fragment newInstance(String title, String url, boolean needTitle){
        Bundle bundle = new Bundle();
        bundle.putBoolean("needTitle", needTitle);
        bundle.putString("url", url);
        bundle.putString("title", title);
        H5Fragment h5Fragment = new H5Fragment();
        h5Fragment.setArguments(bundle);
        return h5Fragment;
    }


    @Override
    public final void initUI(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if(bundle != null){
            String agreementType = bundle.getString("agreementType");
            if(!TextUtils.isEmpty(agreementType)){
                // The agreement path skips all toolbar and URL handling below;
                // FragmentResponseSubscriber2 handles the fetched agreement.
                Observable observable = RequestHelper.getAgreement(agreementType);
                com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, observable)
                        .compose(bindToLifecycle())
                        .subscribe(new FragmentResponseSubscriber2(this, _mActivity, 0));
                return;
            }

            // Defaults to true, so the toolbar is shown unless a caller explicitly turns it off.
            boolean needTitle = bundle.getBoolean("needTitle", true);
            if(needTitle){
                getToolbar().setVisibility(View.VISIBLE);
                String title = bundle.getString("title");
                if(TextUtils.isEmpty(title))
                    setToolTitle("");
                else
                    setToolTitle(title);
            }
            else{
                getToolbar().setVisibility(View.GONE);
            }
            String url = bundle.getString("url");
            jumpUrl = bundle.getString("jump_url");
            // jump_url and the "other" bundle are read from the arguments; only the bundle is
            // passed on to the web view callback.
            Bundle b = bundle.getBundle("other");
            View view = getContent();
            if(view instanceof DisplayWebView){
                // A value starting with "http" (which also covers https) or "file" is loaded as an
                // address; any other string is rendered directly as HTML.
                if (url.startsWith("http") || url.startsWith("file")){
                    ((DisplayWebView) view).loadUrl(url);
                }
                else
                    ((DisplayWebView) view).loadDataWithBaseURL(null, url, "text/HTML", "UTF-8", null);
                ((DisplayWebView) view).setCallback(new BindDocumentWinState(this, b, 6));
            }
        }
    }

    @Override
    public final String getToolbarTitle() {
        Bundle extra = getArguments();
        // The fixed fallback title is used only when there are no arguments at all; arguments
        // without a title yield null.
        return extra != null ? extra.getString("title") : "平台用户协议";
    }
}
