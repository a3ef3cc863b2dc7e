/*
 * Holds a NestedScrollView root and five of its children as public final fields, filled through
 * the constructor. The constructor is the only way in, so whoever builds this finds each view
 * itself.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.DisplayWebView;
import com.draletia.yiquantong.business.workspace.contract.view.SignViewV2;

/**
 * Built by hand in MerchantUserAgreementInfoFragment from its content view (layout fragment_merchant_agentment_info).
 */
public final class FragmentMerchantAgentmentInfoBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button buttonAgree;

  @NonNull
  public final SignViewV2 singView;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final DisplayWebView webView;

  public FragmentMerchantAgentmentInfoBinding(@NonNull NestedScrollView rootView, @NonNull Button buttonAgree, @NonNull SignViewV2 singView, @NonNull TextView tvFileName, @NonNull TextView tvHint, @NonNull DisplayWebView webView) {
    this.rootView = rootView;
    this.buttonAgree = buttonAgree;
    this.singView = singView;
    this.tvFileName = tvFileName;
    this.tvHint = tvHint;
    this.webView = webView;
  }

  /**
   * Returns the NestedScrollView typed as View; callers needing scroll methods read rootView or
   * cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
