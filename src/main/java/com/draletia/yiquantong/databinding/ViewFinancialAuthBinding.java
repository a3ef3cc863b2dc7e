/*
 * Gives typed access to a ConstraintLayout root and three text views. It offers no lookup, so a
 * caller must find each view and pass it to the constructor.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the view_financial_auth layout: the applicant, the invoice label and the audit text.
 */
public final class ViewFinancialAuthBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the three text views are expected to be its descendants.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTicketName;

  /**
   * Copies the references as given; nothing here guards against null.
   */
  public ViewFinancialAuthBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDesc, @NonNull TextView tvLabel, @NonNull TextView tvTicketName) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvTicketName = tvTicketName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the constructor's root unchanged.
    return rootView;
  }
}
