/*
 * Holds references to the sixteen views of an apply screen under a scroll container root: a
 * button, an image and the layout that holds it, two recycler lists, a row container and several
 * text views. No lookup happens here; the constructor stores the views it is given and getRoot
 * returns the scroll container. Any view passed in must come from the same tree as rootView,
 * because nothing here checks that.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Built by hand in ForceCancellationApplyFragment from its content view (layout fragment_force_cancellation_apply).
 */
public final class FragmentForceCancellationApplyBinding implements ViewBinding {
  /**
   * Public and also returned by getRoot, so callers can use it either as a NestedScrollView or as
   * a View.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat billTotal;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TextView labelAbortStatement;

  @NonNull
  public final TextView labelBill;

  @NonNull
  public final TextView labelConfirmStatement;

  @NonNull
  public final TextView labelContract;

  /**
   * Stored as a ConstraintLayout separately from ivSign, so the container and the image can be
   * reached apart from each other.
   */
  @NonNull
  public final ConstraintLayout layoutSign;

  /**
   * recyclerBill and recyclerContract are two separate lists; the binding attaches no adapter or
   * layout manager, so the screen that owns them must set both up.
   */
  @NonNull
  public final RecyclerView recyclerBill;

  @NonNull
  public final RecyclerView recyclerContract;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvEnterprise;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalAmount;

  public FragmentForceCancellationApplyBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayoutCompat billTotal, @NonNull Button btnSubmit, @NonNull ImageView ivSign, @NonNull TextView labelAbortStatement, @NonNull TextView labelBill, @NonNull TextView labelConfirmStatement, @NonNull TextView labelContract, @NonNull ConstraintLayout layoutSign, @NonNull RecyclerView recyclerBill, @NonNull RecyclerView recyclerContract, @NonNull TextView tip, @NonNull TextView tvApply, @NonNull TextView tvEnterprise, @NonNull TextView tvTime, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.billTotal = billTotal;
    this.btnSubmit = btnSubmit;
    this.ivSign = ivSign;
    this.labelAbortStatement = labelAbortStatement;
    this.labelBill = labelBill;
    this.labelConfirmStatement = labelConfirmStatement;
    this.labelContract = labelContract;
    this.layoutSign = layoutSign;
    this.recyclerBill = recyclerBill;
    this.recyclerContract = recyclerContract;
    this.tip = tip;
    this.tvApply = tvApply;
    this.tvEnterprise = tvEnterprise;
    this.tvTime = tvTime;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Returns the scroll container as a View, which is the type the ViewBinding contract asks for.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
