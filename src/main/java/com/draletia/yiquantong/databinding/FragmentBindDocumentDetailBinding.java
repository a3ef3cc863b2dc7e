/*
 * Binds a document detail screen: a ConstraintLayout root holding two buttons, a
 * LinearLayoutCompat tip, time and title labels and a DisplayWebView. bind looks up each child by
 * id in a fixed order and builds the binding only when all six exist; otherwise it throws. getRoot
 * is narrowed to ConstraintLayout.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.DisplayWebView;

/**
 * Views of fragment_bind_document_detail.xml.
 */
public final class FragmentBindDocumentDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAuth;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayoutCompat tipAuth;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DisplayWebView webView;

  public FragmentBindDocumentDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAuth, @NonNull Button button, @NonNull LinearLayoutCompat tipAuth, @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull DisplayWebView webView) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.button = button;
    this.tipAuth = tipAuth;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * findChildViewById searches only below rootView, never the root itself. The root must be a
   * ConstraintLayout, or the cast in the last step throws ClassCastException.
   */
  @NonNull
  public static FragmentBindDocumentDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one exit that skips the constructor. id holds
    // the id being looked up, so the error names the first missing view. For example, if btn_auth
    // exists but button does not, id is R.id.button when the break runs.
    missingId: {
      id = R.id.btn_auth;
      // findChildViewById is generic, so a view with this id that is not a Button throws
      // ClassCastException here instead of yielding null.
      Button btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tip_auth;
      LinearLayoutCompat tipAuth = ViewBindings.findChildViewById(rootView, id);
      if (tipAuth == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      DisplayWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentBindDocumentDetailBinding((ConstraintLayout) rootView, btnAuth, button, tipAuth, tvTime, tvTitle, webView);
    }
    // The numeric id is turned into its full resource name for the message, and bind throws rather
    // than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
