/*
 * Holds references to the views of a result screen: a scroll container as root, one button and
 * seven text views that show the outcome. No view is looked up here, and the binding keeps no
 * state beyond these references, so it stays valid only as long as the views passed in stay
 * attached to the screen that owns them.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Built by hand in EstablishAccountResultFragment from its content view (layout fragment_establish_account_result).
 */
public final class FragmentEstablishAccountResultBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvSubBank;

  @NonNull
  public final TextView tvBasicAccount;

  @NonNull
  public final TextView tvBasicApplNo;

  @NonNull
  public final TextView tvNormalAccount;

  @NonNull
  public final TextView tvNormalApplNo;

  public FragmentEstablishAccountResultBinding(@NonNull NestedScrollView rootView, @NonNull Button submitButton, @NonNull TextView tvRegion, @NonNull TextView tvBankName, @NonNull TextView tvSubBank, @NonNull TextView tvBasicAccount, @NonNull TextView tvBasicApplNo, @NonNull TextView tvNormalAccount, @NonNull TextView tvNormalApplNo) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.tvRegion = tvRegion;
    this.tvBankName = tvBankName;
    this.tvSubBank = tvSubBank;
    this.tvBasicAccount = tvBasicAccount;
    this.tvBasicApplNo = tvBasicApplNo;
    this.tvNormalAccount = tvNormalAccount;
    this.tvNormalApplNo = tvNormalApplNo;
  }

  /**
   * Hands back the scroll container as a plain View, which is what the ViewBinding contract asks
   * for.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
