/*
 * Collects the views of a protocol page: a site image, a set of text labels, a web view and an
 * agree button, all inside one scroll view. Thirteen views, the root included, come in through the
 * constructor. Only the agree button is found here, by a lookup under the root at construction
 * time. Callers must therefore pass a root that already contains every child.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.DisplayWebView;

/**
 * Built by hand in ProtocolServiceFragment from its content view (layout fragment_webview).
 */
public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivSiteImg;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvProtocolTerm;

  @NonNull
  public final TextView tvContactPerson;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvSitePhone;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvIdCardNo;

  @NonNull
  public final TextView tvPersonalName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final DisplayWebView webView;

  /**
   * This is the only field that is not a constructor argument; its value comes from searching
   * rootView while the constructor runs.
   */
  @NonNull
  public final Button btnAgree;

  public FragmentWebviewBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivSiteImg, @NonNull ConstraintLayout layoutContent, @NonNull TextView tvFileName, @NonNull TextView tvProtocolTerm, @NonNull TextView tvContactPerson, @NonNull TextView tvSiteName, @NonNull TextView tvSitePhone, @NonNull TextView tvStartTime, @NonNull TextView tvIdCardNo, @NonNull TextView tvPersonalName, @NonNull TextView tvMobile, @NonNull DisplayWebView webView) {
    this.rootView = rootView;
    // findViewById searches the root and all its descendants and returns null when no view has the
    // id btn_agree. The root passed in must contain that id for this field to hold a button. If
    // the id belongs to a view that is not a Button, the inferred generic cast throws
    // ClassCastException here.
    this.btnAgree = rootView.findViewById(com.draletia.yiquantong.R.id.btn_agree);
    this.ivSiteImg = ivSiteImg;
    this.layoutContent = layoutContent;
    this.tvFileName = tvFileName;
    this.tvProtocolTerm = tvProtocolTerm;
    this.tvContactPerson = tvContactPerson;
    this.tvSiteName = tvSiteName;
    this.tvSitePhone = tvSitePhone;
    this.tvStartTime = tvStartTime;
    this.tvIdCardNo = tvIdCardNo;
    this.tvPersonalName = tvPersonalName;
    this.tvMobile = tvMobile;
    this.webView = webView;
  }

  /**
   * The return type is plain View, so code that needs NestedScrollView methods should read the
   * rootView field rather than cast the result.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
