/*
 * Holds a scroll root, an agree button, a file name label and a DisplayWebView as final fields
 * passed in by the caller. getRoot returns the scroll root.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.DisplayWebView;

/**
 * Built by hand in AuthorizedDelegationFragment from its content view (layout fragment_authorized_delegation).
 */
public final class FragmentAuthorizedDelegationBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button buttonAgree;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final DisplayWebView webView;

  /**
   * The three child parameters have different types, so a misordered call fails to compile.
   * Nothing checks that they sit under rootView.
   */
  public FragmentAuthorizedDelegationBinding(@NonNull NestedScrollView rootView, @NonNull Button buttonAgree, @NonNull TextView tvFileName, @NonNull DisplayWebView webView) {
    this.rootView = rootView;
    this.buttonAgree = buttonAgree;
    this.tvFileName = tvFileName;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
