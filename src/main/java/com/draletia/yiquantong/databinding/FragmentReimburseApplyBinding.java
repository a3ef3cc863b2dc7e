/*
 * Holds the reimbursement application form as final fields: amount, reason and bank account
 * inputs, list pickers for type, area, bank and branch, and a submit button. The constructor only
 * stores what it is given, and getRoot returns the NestedScrollView root.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;

/**
 * Built by hand in ReimburseApplyFragment from its content view (layout fragment_reimburse_apply).
 */
public final class FragmentReimburseApplyBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FormInputView formAmount;

  /**
   * formArea, formBank, formBankBranch and formReimburseType are FormListView, while amount, bank
   * id and reason are FormInputView, so the two groups are driven through different widget APIs.
   */
  @NonNull
  public final FormListView formArea;

  @NonNull
  public final FormListView formBank;

  @NonNull
  public final FormListView formBankBranch;

  @NonNull
  public final FormInputView formBankId;

  @NonNull
  public final FormInputView formReimburseReason;

  @NonNull
  public final FormListView formReimburseType;

  /**
   * Nine views are assigned by position; same-typed neighbours such as formBank and formBankBranch
   * compile if swapped but bind the wrong view.
   */
  public FragmentReimburseApplyBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSubmit, @NonNull FormInputView formAmount, @NonNull FormListView formArea, @NonNull FormListView formBank, @NonNull FormListView formBankBranch, @NonNull FormInputView formBankId, @NonNull FormInputView formReimburseReason, @NonNull FormListView formReimburseType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.formAmount = formAmount;
    this.formArea = formArea;
    this.formBank = formBank;
    this.formBankBranch = formBankBranch;
    this.formBankId = formBankId;
    this.formReimburseReason = formReimburseReason;
    this.formReimburseType = formReimburseType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
