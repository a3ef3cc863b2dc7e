/*
 * Holds typed references to the root and four text views of one tax payment row; only the
 * constructor fills them.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the view_tax_payment_record layout: the period and the invoice, VAT and comprehensive tax amounts.
 */
public final class ViewTaxPaymentRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvComprehensiveTaxAmount;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvVat;

  /**
   * Takes the views as given and checks nothing, so the root and all four text views must come
   * from the same inflated tree.
   */
  public ViewTaxPaymentRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvComprehensiveTaxAmount, @NonNull TextView tvDuration, @NonNull TextView tvInvoiceAmount, @NonNull TextView tvVat) {
    this.rootView = rootView;
    this.tvComprehensiveTaxAmount = tvComprehensiveTaxAmount;
    this.tvDuration = tvDuration;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvVat = tvVat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
