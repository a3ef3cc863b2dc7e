/*
 * Keeps the agree button, close icon and web view of the agreement screen together with its root.
 * The constructor stores the four views and getRoot returns the root.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.draletia.yiquantong.business.widget.DisplayWebView;

/**
 * Binding for fragment_agreement; the screen looks its views up itself and hands them in.
 */
public final class FragmentAgreementBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final Button btnAgree;
    public final ImageView ivClose;
    public final DisplayWebView webView;

    public FragmentAgreementBinding(LinearLayoutCompat rootView, Button btnAgree, ImageView ivClose, DisplayWebView webView) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.ivClose = ivClose;
        this.webView = webView;
    }

    /**
     * Returns the LinearLayoutCompat root typed only as View.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
