/*
 * Binds a negotiation request screen under a scroll root: a FrameLayout header, an agree check
 * box, three FormInputView fields, a reason text field, a single-choice type field, two statement
 * labels and a submit button. Each view is passed in and kept in a final field. getRoot is
 * narrowed to NestedScrollView, so callers can scroll without a cast.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormSingleChooseView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;

/**
 * Holds the views of the fragment_bill_negotiate_apply layout: the settlement header, the negotiation form, the pledge and the submit button.
 */
public final class FragmentBillNegotiateApplyBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * The binding puts nothing into this FrameLayout; it only keeps the reference.
   */
  @NonNull
  public final FrameLayout contentHeader;

  /**
   * The checked state lives in the check box itself; the binding keeps no copy, so the current
   * value must be read from the view.
   */
  @NonNull
  public final AppCompatCheckBox ctvAgree;

  /**
   * The three FormInputView parameters share a type. Passing them in another order compiles but
   * points each field at the wrong input.
   */
  @NonNull
  public final FormInputView formCompleteUnsettleInvoiceMoney;

  @NonNull
  public final FormInputView formInputMoney;

  @NonNull
  public final FormInputView formNoInvoiceMoney;

  @NonNull
  public final FormTextFieldView formReason;

  @NonNull
  public final FormSingleChooseView formType;

  /**
   * tvStatement and tvStatementInfo are both TextView, so their order in the constructor call is
   * not checked either.
   */
  @NonNull
  public final TextView tvStatement;

  @NonNull
  public final TextView tvStatementInfo;

  public FragmentBillNegotiateApplyBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSubmit, @NonNull FrameLayout contentHeader, @NonNull AppCompatCheckBox ctvAgree, @NonNull FormInputView formCompleteUnsettleInvoiceMoney, @NonNull FormInputView formInputMoney, @NonNull FormInputView formNoInvoiceMoney, @NonNull FormTextFieldView formReason, @NonNull FormSingleChooseView formType, @NonNull TextView tvStatement, @NonNull TextView tvStatementInfo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.contentHeader = contentHeader;
    this.ctvAgree = ctvAgree;
    this.formCompleteUnsettleInvoiceMoney = formCompleteUnsettleInvoiceMoney;
    this.formInputMoney = formInputMoney;
    this.formNoInvoiceMoney = formNoInvoiceMoney;
    this.formReason = formReason;
    this.formType = formType;
    this.tvStatement = tvStatement;
    this.tvStatementInfo = tvStatementInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
