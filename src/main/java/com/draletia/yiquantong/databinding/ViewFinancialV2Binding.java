/*
 * Gives typed access to a ConstraintLayout root, twelve text views and one ImageView of a single
 * bill row. It only stores what the constructor receives, so the caller must look up all thirteen
 * children before building it.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the view_financial_v2 layout: one bill with its amounts, its state and the confirm, tax apply and payment record buttons.
 */
public final class ViewFinancialV2Binding implements ViewBinding {
  /**
   * Root returned by getRoot; the thirteen other fields are expected to sit under it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as TextView, like the other two btn fields, so only View and TextView methods such as
   * setOnClickListener and setText are available on it.
   */
  @NonNull
  public final TextView btnBillConfirm;

  @NonNull
  public final TextView btnPaymentRecord;

  @NonNull
  public final TextView btnTaxApply;

  /**
   * The only non-text child, typed ImageView.
   */
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBilled;

  /**
   * A second text field separate from tvBilled; each holds its own reference.
   */
  @NonNull
  public final TextView tvBilled2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDemand;

  @NonNull
  public final TextView tvPayed;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvWaitBill;

  @NonNull
  public final TextView tvWaitPay;

  /**
   * Assigns all fourteen references as given and performs no null or type checks.
   */
  public ViewFinancialV2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBillConfirm, @NonNull TextView btnPaymentRecord, @NonNull TextView btnTaxApply, @NonNull ImageView ivStatus, @NonNull TextView tvAmount, @NonNull TextView tvBilled, @NonNull TextView tvBilled2, @NonNull TextView tvDate, @NonNull TextView tvDemand, @NonNull TextView tvPayed, @NonNull TextView tvProtocol, @NonNull TextView tvWaitBill, @NonNull TextView tvWaitPay) {
    this.rootView = rootView;
    this.btnBillConfirm = btnBillConfirm;
    this.btnPaymentRecord = btnPaymentRecord;
    this.btnTaxApply = btnTaxApply;
    this.ivStatus = ivStatus;
    this.tvAmount = tvAmount;
    this.tvBilled = tvBilled;
    this.tvBilled2 = tvBilled2;
    this.tvDate = tvDate;
    this.tvDemand = tvDemand;
    this.tvPayed = tvPayed;
    this.tvProtocol = tvProtocol;
    this.tvWaitBill = tvWaitBill;
    this.tvWaitPay = tvWaitPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored by the constructor.
    return rootView;
  }
}
