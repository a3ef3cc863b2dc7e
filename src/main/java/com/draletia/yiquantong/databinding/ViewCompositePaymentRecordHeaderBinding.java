/*
 * Gives typed access to a ConstraintLayout root and four text views of the payment record header.
 * It only stores what its constructor receives, so the caller must find each view beforehand.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the view_composite_payment_record_header layout: the period and the three totals.
 */
public final class ViewCompositePaymentRecordHeaderBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the four text views are expected to be its descendants.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCompositeAmount;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvVatAmount;

  /**
   * Assigns each reference as given and performs no null checks.
   */
  public ViewCompositePaymentRecordHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCompositeAmount, @NonNull TextView tvDuration, @NonNull TextView tvInvoiceAmount, @NonNull TextView tvVatAmount) {
    this.rootView = rootView;
    this.tvCompositeAmount = tvCompositeAmount;
    this.tvDuration = tvDuration;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvVatAmount = tvVatAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to the constructor.
    return rootView;
  }
}
