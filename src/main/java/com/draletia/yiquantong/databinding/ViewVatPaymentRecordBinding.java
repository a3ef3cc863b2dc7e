/*
 * Holds typed references to the root and four text views of one VAT payment row; only the
 * constructor fills them.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the view_vat_payment_record layout: the period, the invoice count and the amounts.
 */
public final class ViewVatPaymentRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvVat;

  @NonNull
  public final TextView tvVatAmount;

  /**
   * Takes the views as given and checks nothing, so the root and all four text views must come
   * from one inflated tree.
   */
  public ViewVatPaymentRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDuration, @NonNull TextView tvInvoiceAmount, @NonNull TextView tvVat, @NonNull TextView tvVatAmount) {
    this.rootView = rootView;
    this.tvDuration = tvDuration;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvVat = tvVat;
    this.tvVatAmount = tvVatAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
