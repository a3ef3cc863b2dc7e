/*
 * Keeps the root and nine child views of the frag_balance layout as final fields. These are two
 * ConstraintLayout sections, two function texts and five amount texts. There is no inflate or
 * bind, so the caller passes every view in through the public constructor, and nothing here checks
 * them.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Built by hand in BalanceFragment from its content view (layout frag_balance).
 */
public final class FragBalanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutPrivate;

  @NonNull
  public final ConstraintLayout layoutPublic;

  @NonNull
  public final TextView tvFunctionBank;

  @NonNull
  public final TextView tvFunctionWithdraw;

  @NonNull
  public final TextView tvPrivateBalance;

  @NonNull
  public final TextView tvPrivateFrozen;

  @NonNull
  public final TextView tvPublicBalance;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvPublicFrozen;

  /**
   * Parameters follow field order, with tvTotalAmount placed before tvPublicFrozen. Callers must
   * match that order, because swapped TextViews compile without error.
   */
  public FragBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutPrivate, @NonNull ConstraintLayout layoutPublic, @NonNull TextView tvFunctionBank, @NonNull TextView tvFunctionWithdraw, @NonNull TextView tvPrivateBalance, @NonNull TextView tvPrivateFrozen, @NonNull TextView tvPublicBalance, @NonNull TextView tvTotalAmount, @NonNull TextView tvPublicFrozen) {
    this.rootView = rootView;
    this.layoutPrivate = layoutPrivate;
    this.layoutPublic = layoutPublic;
    this.tvFunctionBank = tvFunctionBank;
    this.tvFunctionWithdraw = tvFunctionWithdraw;
    this.tvPrivateBalance = tvPrivateBalance;
    this.tvPrivateFrozen = tvPrivateFrozen;
    this.tvPublicBalance = tvPublicBalance;
    this.tvTotalAmount = tvTotalAmount;
    this.tvPublicFrozen = tvPublicFrozen;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root as plain View even though rootView is a ConstraintLayout, so callers
    // needing its type must read the field.
    return rootView;
  }
}
