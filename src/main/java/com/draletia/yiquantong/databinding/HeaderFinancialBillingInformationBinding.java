/*
 * Holds the header views of a financial billing screen: one confirm button and eight text labels,
 * all under a ConstraintLayout. The constructor stores each reference as passed without lookups.
 * getRoot returns the root typed as ConstraintLayout rather than as View.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the header_financial_billing_information layout: the bill's period, partner and invoice amounts, and the apply button.
 */
public final class HeaderFinancialBillingInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvBillingInformation;

  @NonNull
  public final TextView tvCooperation;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInvoiceCount;

  @NonNull
  public final TextView tvInvoicedAmount;

  /**
   * This is a second invoiced amount label alongside tvInvoicedAmount. It is a separate TextView,
   * so each must be set on its own.
   */
  @NonNull
  public final TextView tvInvoicedAmount2;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvWaitInvoiceAmount;

  /**
   * Eight consecutive TextView parameters share one type, so a wrong order compiles and only shows
   * as values in the wrong labels. The argument order must follow the field declarations.
   */
  public HeaderFinancialBillingInformationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm, @NonNull TextView tvBillingInformation, @NonNull TextView tvCooperation, @NonNull TextView tvDate, @NonNull TextView tvInvoiceCount, @NonNull TextView tvInvoicedAmount, @NonNull TextView tvInvoicedAmount2, @NonNull TextView tvOrderAmount, @NonNull TextView tvWaitInvoiceAmount) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvBillingInformation = tvBillingInformation;
    this.tvCooperation = tvCooperation;
    this.tvDate = tvDate;
    this.tvInvoiceCount = tvInvoiceCount;
    this.tvInvoicedAmount = tvInvoicedAmount;
    this.tvInvoicedAmount2 = tvInvoicedAmount2;
    this.tvOrderAmount = tvOrderAmount;
    this.tvWaitInvoiceAmount = tvWaitInvoiceAmount;
  }

  /**
   * Narrowing the return type to ConstraintLayout lets callers change constraints or layout params
   * on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
