/*
 * Gives typed access to a ConstraintLayout root and six text views of one payment record. It
 * offers no bind or inflate, so the only way in is the constructor, with every view already found
 * by the caller.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the view_composite_payment_record layout: the period, the amount and the four taxes.
 */
public final class ViewCompositePaymentRecordBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the six text views are expected to sit under it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEducationSurtax;

  @NonNull
  public final TextView tvLocalEducationSurtax;

  @NonNull
  public final TextView tvPersonalValueAddedTax;

  @NonNull
  public final TextView tvUrbanConstructionSurtax;

  /**
   * Copies the seven references as given; nothing here checks for null, so that duty falls on the
   * caller.
   */
  public ViewCompositePaymentRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAmount, @NonNull TextView tvDuration, @NonNull TextView tvEducationSurtax, @NonNull TextView tvLocalEducationSurtax, @NonNull TextView tvPersonalValueAddedTax, @NonNull TextView tvUrbanConstructionSurtax) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDuration = tvDuration;
    this.tvEducationSurtax = tvEducationSurtax;
    this.tvLocalEducationSurtax = tvLocalEducationSurtax;
    this.tvPersonalValueAddedTax = tvPersonalValueAddedTax;
    this.tvUrbanConstructionSurtax = tvUrbanConstructionSurtax;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the constructor's root, which a list row or container would show as the whole
    // record.
    return rootView;
  }
}
