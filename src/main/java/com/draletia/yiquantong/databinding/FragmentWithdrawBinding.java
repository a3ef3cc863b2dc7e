/*
 * Keeps direct references to the withdraw form's views: a withdraw button, an amount input, a
 * single-choice type field, a bank info field and three text labels, all under one
 * ConstraintLayout root. The constructor copies each argument into a final field without lookups
 * or checks. The @NonNull marks are hints only, so a null argument would be stored as is. getRoot
 * returns the root typed as View.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.ClearEditText;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormSingleChooseView;

/**
 * Built by hand in WithDrawFragment from its content view (layout fragment_withdraw).
 */
public final class FragmentWithdrawBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final ClearEditText etAmount;

  @NonNull
  public final FormSingleChooseView formType;

  /**
   * Despite the tv prefix, this field is typed as a FormListView, not a TextView, so it takes
   * FormListView methods.
   */
  @NonNull
  public final FormListView tvBankInfo;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawAll;

  @NonNull
  public final TextView tvWithdrawTip;

  /**
   * The argument order must match the field list exactly. Several arguments share the type
   * TextView, so swapping tvWithdraw, tvWithdrawAll and tvWithdrawTip would still compile but
   * would wire the wrong labels.
   */
  public FragmentWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnWithdraw, @NonNull ClearEditText etAmount, @NonNull FormSingleChooseView formType, @NonNull FormListView tvBankInfo, @NonNull TextView tvWithdraw, @NonNull TextView tvWithdrawAll, @NonNull TextView tvWithdrawTip) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.etAmount = etAmount;
    this.formType = formType;
    this.tvBankInfo = tvBankInfo;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawAll = tvWithdrawAll;
    this.tvWithdrawTip = tvWithdrawTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
