/*
 * Keeps a ConstraintLayout root and four TextViews, for bank, branch, bank id and company, as
 * final public fields set once by the constructor. getRoot returns the root, and no view is found
 * or inflated here.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Built by hand in PayeeInformationFragment from its content view (layout fragment_payee_information).
 */
public final class FragmentPayeeInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankBranch;

  @NonNull
  public final TextView tvBankId;

  @NonNull
  public final TextView tvCompany;

  /**
   * All four children are TextViews, so the compiler cannot catch a wrong argument order.
   */
  public FragmentPayeeInformationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBank, @NonNull TextView tvBankBranch, @NonNull TextView tvBankId, @NonNull TextView tvCompany) {
    this.rootView = rootView;
    this.tvBank = tvBank;
    this.tvBankBranch = tvBankBranch;
    this.tvBankId = tvBankId;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
