/*
 * Binds a LinearLayoutCompat root to two custom children, a BindDocumentNewestView and a
 * DisplayWebView. bind finds both by id and returns a filled binding only if both exist; otherwise
 * it throws.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.DisplayWebView;
import com.draletia.yiquantong.business.workspace.document.view.BindDocumentNewestView;

/**
 * Views of view_choose_bind_target_header.xml.
 */
public final class ViewChooseBindTargetHeaderBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the incoming view to LinearLayoutCompat, so any other
   * root type fails there.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final BindDocumentNewestView bindDocumentNewestView;

  @NonNull
  public final DisplayWebView webView;

  /**
   * Stores the three references unchecked; bind is the route that rules out nulls.
   */
  public ViewChooseBindTargetHeaderBinding(@NonNull LinearLayoutCompat rootView, @NonNull BindDocumentNewestView bindDocumentNewestView, @NonNull DisplayWebView webView) {
    this.rootView = rootView;
    this.bindDocumentNewestView = bindDocumentNewestView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseBindTargetHeaderBinding bind(@NonNull View rootView) {
    // Keeps the last id tried so the exception after a break can name it.
    int id;
    missingId: {
      // Checked first, so when both children are absent only bind_document_newest_view is
      // reported.
      id = R.id.bind_document_newest_view;
      BindDocumentNewestView bindDocumentNewestView = ViewBindings.findChildViewById(rootView, id);
      if (bindDocumentNewestView == null) {
        break missingId;
      }

      id = R.id.web_view;
      DisplayWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view; the root cast still throws
      // ClassCastException for a root of another type.
      return new ViewChooseBindTargetHeaderBinding((LinearLayoutCompat) rootView, bindDocumentNewestView, webView);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
