/*
 * Keeps references to a constraint root, two card layouts and their account name and number
 * labels, seven views in all, supplied by the caller. getRoot returns the root as a View.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Built by hand in BankInfoFragment from its content view (layout fragment_bank_info).
 */
public final class FragmentBankInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPublicAccountNumber;

  @NonNull
  public final TextView tvPrivateAccountNumber;

  @NonNull
  public final ConstraintLayout layoutPrivateCard;

  @NonNull
  public final ConstraintLayout layoutPublicCard;

  @NonNull
  public final TextView tvPublicAccountName;

  @NonNull
  public final TextView tvPrivateAccountName;

  /**
   * The order is both numbers (public first), then the private card before the public card, then
   * both names. The four labels are all TextView, so swapping a name and a number, or public and
   * private, compiles silently.
   */
  public FragmentBankInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPublicAccountNumber, @NonNull TextView tvPrivateAccountNumber, @NonNull ConstraintLayout layoutPrivateCard, @NonNull ConstraintLayout layoutPublicCard, @NonNull TextView tvPublicAccountName, @NonNull TextView tvPrivateAccountName) {
    this.rootView = rootView;
    this.tvPublicAccountNumber = tvPublicAccountNumber;
    this.tvPrivateAccountNumber = tvPrivateAccountNumber;
    this.layoutPrivateCard = layoutPrivateCard;
    this.layoutPublicCard = layoutPublicCard;
    this.tvPublicAccountName = tvPublicAccountName;
    this.tvPrivateAccountName = tvPrivateAccountName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
