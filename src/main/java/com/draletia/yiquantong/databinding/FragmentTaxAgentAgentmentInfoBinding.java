/*
 * Holds the views of the tax agent agreement screen: a DisplayWebView, the file name text, a
 * SignView and an agree button, all under a scrollable root. The fragment supplies each view, and
 * this class keeps them for the fragment to read.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.DisplayWebView;
import com.draletia.yiquantong.business.workspace.contract.view.SignView;

/**
 * Built by hand in TaxAgentAgreementInfoFragment from its content view (layout fragment_tax_agent_agentment_info).
 */
public final class FragmentTaxAgentAgentmentInfoBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button buttonAgree;

  @NonNull
  public final SignView singView;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final DisplayWebView webView;

  /**
   * Button extends TextView, so buttonAgree could be passed where tvFileName is expected and still
   * compile; callers must keep this order.
   */
  public FragmentTaxAgentAgentmentInfoBinding(@NonNull NestedScrollView rootView, @NonNull Button buttonAgree, @NonNull SignView singView, @NonNull TextView tvFileName, @NonNull DisplayWebView webView) {
    this.rootView = rootView;
    this.buttonAgree = buttonAgree;
    this.singView = singView;
    this.tvFileName = tvFileName;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
