/*
 * Holds a ConstraintLayout root with a pay button, two checkable option views and two text views,
 * all assigned in the constructor and read through public final fields.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Built by hand in PayFragment from its content view (layout fragment_pay).
 */
public final class FragmentPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  /**
   * ctvAlipay and ctvWeichat are CheckedTextView and each keeps its own checked state. Nothing
   * here makes them exclusive, so any choice between them is left to the code using the binding.
   */
  @NonNull
  public final CheckedTextView ctvAlipay;

  @NonNull
  public final CheckedTextView ctvWeichat;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  public FragmentPayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay, @NonNull CheckedTextView ctvAlipay, @NonNull CheckedTextView ctvWeichat, @NonNull TextView tvDesc, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ctvAlipay = ctvAlipay;
    this.ctvWeichat = ctvWeichat;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
  }

  /**
   * Returns View, not the ConstraintLayout held in rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
