/*
 * Gives the about-us screen direct field access to its logo, two plain views, version texts and
 * agreement links, so callers do not repeat view lookups. There is no bind method in this class:
 * the caller finds every view and passes all eleven to the constructor, and getRoot then returns
 * the top-level layout.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Built by hand in AboutUsFragment from its content view (layout fragment_about_us).
 */
public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivLogo;

  /**
   * Typed as plain View rather than a widget subclass, so only generic View operations such as
   * visibility are available through these two fields.
   */
  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView tvAgentBillWarnAgreementPrivacy;

  @NonNull
  public final TextView tvCheckUpdate;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTaxAgentAgreementPrivacy;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView versionInfo;

  public FragmentAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivLogo, @NonNull View line4, @NonNull View line5, @NonNull TextView tvAgentBillWarnAgreementPrivacy, @NonNull TextView tvCheckUpdate, @NonNull TextView tvPrivacy, @NonNull TextView tvProtocol, @NonNull TextView tvTaxAgentAgreementPrivacy, @NonNull TextView tvVersion, @NonNull TextView versionInfo) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.line4 = line4;
    this.line5 = line5;
    this.tvAgentBillWarnAgreementPrivacy = tvAgentBillWarnAgreementPrivacy;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvPrivacy = tvPrivacy;
    this.tvProtocol = tvProtocol;
    this.tvTaxAgentAgreementPrivacy = tvTaxAgentAgreementPrivacy;
    this.tvVersion = tvVersion;
    this.versionInfo = versionInfo;
  }

  /**
   * Declared to return View, not ConstraintLayout, so a caller that needs layout-specific methods
   * on the root must cast it.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
