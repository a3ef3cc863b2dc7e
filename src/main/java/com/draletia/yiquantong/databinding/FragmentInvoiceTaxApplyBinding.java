/*
 * Holds the NestedScrollView root and eighteen child views of the tax-invoice apply screen as
 * final fields. Values arrive only through the constructor, so the caller must look the views up
 * beforehand. Nothing here checks them for null. Most fields are plain TextViews for display.
 * Input goes through one raw EditText, the form widgets and the signature uploader, and getRoot
 * returns the scroll container.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormSingleChooseView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.component.MultiUploadImageView;

/**
 * Holds the views of the fragment_invoice_tax_apply layout: the settlement's amounts, the invoice type and amount to apply for, the fees that follow from it, a reason and vouchers for a negative amount, a remark and the apply button.
 */
public final class FragmentInvoiceTaxApplyBinding implements ViewBinding {
  /**
   * Public and also returned by getRoot; its NestedScrollView type lets the long form scroll
   * inside a nested scrolling parent.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnApply;

  /**
   * The only bare EditText among the fields; every other input is wrapped in a form widget, so
   * reading or watching its text uses the plain EditText API.
   */
  @NonNull
  public final EditText etCurrentInvoiceFee;

  /**
   * formFee is a FormInputView while labelFormFee is a separate TextView, so the label can be
   * shown or hidden apart from the input.
   */
  @NonNull
  public final FormInputView formFee;

  @NonNull
  public final FormSingleChooseView formInvoiceType;

  @NonNull
  public final FormTextFieldView formReason;

  @NonNull
  public final FormTextFieldView formRemark;

  @NonNull
  public final TextView labelFormFee;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBillingCycle;

  @NonNull
  public final TextView tvCooperation;

  @NonNull
  public final TextView tvInvoiceFee;

  /**
   * A second TextView for the invoice fee, distinct from tvInvoiceFee; both must be updated if the
   * fee can appear in two places.
   */
  @NonNull
  public final TextView tvInvoiceFee2;

  @NonNull
  public final TextView tvNoSettleFinalMoney;

  @NonNull
  public final TextView tvSelfInvoiceFee;

  @NonNull
  public final TextView tvTaxFee;

  @NonNull
  public final TextView tvWaitInvoiceFee;

  /**
   * Image uploader for the signed vouchers; its contents come from the user rather than from this
   * binding.
   */
  @NonNull
  public final MultiUploadImageView uploadSign;

  /**
   * Copies each reference as passed, with no null or type checks; the argument order must match
   * the field list, since nine arguments share the TextView type and a swap would still compile.
   */
  public FragmentInvoiceTaxApplyBinding(@NonNull NestedScrollView rootView, @NonNull Button btnApply, @NonNull EditText etCurrentInvoiceFee, @NonNull FormInputView formFee, @NonNull FormSingleChooseView formInvoiceType, @NonNull FormTextFieldView formReason, @NonNull FormTextFieldView formRemark, @NonNull TextView labelFormFee, @NonNull TextView tip, @NonNull TextView tvBillAmount, @NonNull TextView tvBillingCycle, @NonNull TextView tvCooperation, @NonNull TextView tvInvoiceFee, @NonNull TextView tvInvoiceFee2, @NonNull TextView tvNoSettleFinalMoney, @NonNull TextView tvSelfInvoiceFee, @NonNull TextView tvTaxFee, @NonNull TextView tvWaitInvoiceFee, @NonNull MultiUploadImageView uploadSign) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etCurrentInvoiceFee = etCurrentInvoiceFee;
    this.formFee = formFee;
    this.formInvoiceType = formInvoiceType;
    this.formReason = formReason;
    this.formRemark = formRemark;
    this.labelFormFee = labelFormFee;
    this.tip = tip;
    this.tvBillAmount = tvBillAmount;
    this.tvBillingCycle = tvBillingCycle;
    this.tvCooperation = tvCooperation;
    this.tvInvoiceFee = tvInvoiceFee;
    this.tvInvoiceFee2 = tvInvoiceFee2;
    this.tvNoSettleFinalMoney = tvNoSettleFinalMoney;
    this.tvSelfInvoiceFee = tvSelfInvoiceFee;
    this.tvTaxFee = tvTaxFee;
    this.tvWaitInvoiceFee = tvWaitInvoiceFee;
    this.uploadSign = uploadSign;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
