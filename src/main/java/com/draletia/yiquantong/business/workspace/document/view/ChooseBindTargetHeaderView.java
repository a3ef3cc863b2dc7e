/*
 * Header shown above the bind-target choices. It inflates view_choose_bind_target_header, requires
 * a BindDocumentNewestView and a DisplayWebView, and attaches the root. setData hands one
 * BillApplyDTO to the newest view and renders its content as HTML in the web view. A click on the
 * newest view goes to SwitchClickListener with code 2.
 */
package com.draletia.yiquantong.business.workspace.document.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import app.dispatch.SwitchClickListener;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.NoNavigationWebViewClient;
import com.draletia.yiquantong.business.widget.DisplayWebView;
import com.draletia.yiquantong.business.workspace.document.entities.BillApplyDTO;
import com.draletia.yiquantong.databinding.ViewChooseBindTargetHeaderBinding;

import app.document.bind.BindDialogCallback;

public class ChooseBindTargetHeaderView extends LinearLayoutCompat {
    /**
     * Built once in the constructor from the checked children, so its views are never null
     * afterwards.
     */
    public final ViewChooseBindTargetHeaderBinding binding;

    public static final int INITIAL_STATE = 0;

    public ChooseBindTargetHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public ChooseBindTargetHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChooseBindTargetHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The root is inflated unattached and added with addView. The cast to LinearLayoutCompat
        // relies on the layout's root type.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_choose_bind_target_header, this, false);
        BindDocumentNewestView bindDocumentNewestView = ViewBindings.findChildViewById(root, R.id.bind_document_newest_view);
        if (bindDocumentNewestView == null) throw missingView(root, R.id.bind_document_newest_view);
        DisplayWebView webView = ViewBindings.findChildViewById(root, R.id.web_view);
        if (webView == null) throw missingView(root, R.id.web_view);
        binding = new ViewChooseBindTargetHeaderBinding((LinearLayoutCompat) root, bindDocumentNewestView, webView);
        addView(root);

        binding.bindDocumentNewestView.setOnClickListener(new SwitchClickListener(this, 2));
    }

    private static NullPointerException missingView(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * The data must not be null: the newest view receives it first, and then getContent is called
     * on it directly.
     */
    public void setData(BillApplyDTO data) {
        binding.bindDocumentNewestView.setData(data);

        // With a null base URL the page loads against about:blank, so relative links and resources
        // in the HTML do not resolve against any site.
        binding.webView.loadDataWithBaseURL(null, data.getContent(), "text/html", "UTF-8", null);
        binding.webView.setWebViewClient(new NoNavigationWebViewClient(this,4));

    }

    public BindDialogCallback getCallback() {
        return null;
    }

    public void setCallback(BindDialogCallback callback) {
    }

}
